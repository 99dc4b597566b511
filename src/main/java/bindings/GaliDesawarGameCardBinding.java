/*
 * Fills the card fields of GaliDesawarCardBinding after super returns: card is the root view
 * itself, while the icon, the pill and the texts are found by id beneath it.
 */
package bindings;

import android.view.View;

import com.welveto.guru777.R;

/**
 * Binding of gali_desawar_game_card.
 */
public class GaliDesawarGameCardBinding extends GaliDesawarCardBinding {

    public GaliDesawarGameCardBinding(View root) {
        super(root);
        card = root;
        playIcon = root.findViewById(R.id.playIcon);
        resultPill = root.findViewById(R.id.resultPill);
        statusText = root.findViewById(R.id.statusText);
        nameText = root.findViewById(R.id.nameText);
        timeText = root.findViewById(R.id.timeText);
        resultText = root.findViewById(R.id.resultText);
    }
}
