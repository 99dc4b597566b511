package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity. Every screen extends it.
 */
public class Screen extends AppCompatActivity {
}
