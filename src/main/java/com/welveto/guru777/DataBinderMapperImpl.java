/*
 * Turns an inflated layout's root view into its generated binding object. Each known layout
 * resource id is first translated to a small code, and that code selects which binding class to
 * build. The static table is filled once when the class loads and is only read afterwards, so
 * every lookup in the methods depends on it being complete. Before anything is built, the root
 * view's tag must equal the expected "layout/<name>_0" string; otherwise an exception is thrown
 * rather than a mismatched binding returned. Four item layouts are wired up inline here, mapping
 * child views and priming the binding's dirty flags, while the rest hand the view to a
 * one-argument binding constructor.
 */
package com.welveto.guru777;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import bindings.ItemNoticeBoardBinding;
import bindings.ActivityScreenNoticeBoardBinding;
import bindings.ActivityScreenUserProfileBinding;
import bindings.ItemTimeTableBinding;
import bindings.ActivityBankDetailsBinding;
import bindings.ActivityScreenNotificationBinding;
import bindings.ActivityScreenWalletAddFundBinding;
import bindings.NoticeItemviewBinding;
import bindings.ActivityChartBinding;
import bindings.ActivityScreenOtpBinding;
import bindings.ActivityScreenWalletManageBinding;
import bindings.PlayGameItemviewBinding;
import bindings.ActivityScreenBidHistoryBinding;
import bindings.ActivityScreenPlayGaliDesawarGameBinding;
import bindings.ActivityScreenWalletPaymentReceiptBinding;
import bindings.SideChartItemviewBinding;
import bindings.ActivityScreenCreateNewPasswordBinding;
import bindings.ActivityScreenPlayGameSpDpTpBinding;
import bindings.ActivityScreenWalletWithdrawFundBinding;
import bindings.StarlineGameCardItemviewBinding;
import bindings.ActivityScreenForgotPasswordBinding;
import bindings.ActivityScreenPlayMainGameBinding;
import bindings.ActivityScreenWinHistoryBinding;
import bindings.WalletTrnItemviewBinding;
import bindings.ActivityScreenGaliDesawarGameBinding;
import bindings.ActivityScreenPlayStarlineGameBinding;
import bindings.ActivityScreenlanguageBinding;
import bindings.WinHistoryItemviewBinding;
import bindings.ActivityScreenGaliDesawarManageBinding;
import bindings.ActivityScreenRegisterBinding;
import bindings.ActivitySingleDigitBulkBinding;
import bindings.WithdrawFundItemviewBinding;
import bindings.ActivityScreenGameDigitJodiPlayBinding;
import bindings.ActivityScreenSideChartBinding;
import bindings.ActivityTransactionBinding;
import bindings.ActivityScreenGamePlayOddEvenBinding;
import bindings.AddFundItemviewBinding;
import bindings.ActivityScreenSignInBinding;
import bindings.ActivityScreenGamePlayRedBracketBinding;
import bindings.BidHistoryItemviewBinding;
import bindings.ActivityScreenSplashBinding;
import bindings.ActivityScreenGameRatesBinding;
import bindings.GaliDesawarGameCardBinding;
import bindings.ActivityScreenStarlineGameBinding;
import bindings.ActivityScreenHowToPlayBinding;
import bindings.GameBoxCardItemviewBinding;
import bindings.ActivityScreenStarlineManageBinding;
import bindings.ActivityScreenMainGameBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Overrides the library mapper's entry points, through which a view and a layout id arrive.
 * Instances hold no fields and every method reads only the shared static table, so any instance
 * behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout ids and holding the codes 1 to 48, one per layout. A key that was never put
   * reads back as 0, which both lookup methods treat as a layout this class does not handle.
   */
  public static final SparseIntArray layoutIdToCode;

  static {
    // The initial capacity of 48 equals the number of put calls below, so the array is sized for
    // every entry up front.
    layoutIdToCode = new SparseIntArray(48);
    // Each code here must match a case label in getDataBinder(View, int). If a code points at a
    // case written for another layout, every such view fails that case's tag check and throws. A
    // code with no case at all falls out of the switch and yields null.
    layoutIdToCode.put(R.layout.activity_bank_details, 1);
    layoutIdToCode.put(R.layout.activity_chart, 2);
    layoutIdToCode.put(R.layout.activity_screen_bid_history, 3);
    layoutIdToCode.put(R.layout.activity_screen_create_new_password, 4);
    layoutIdToCode.put(R.layout.activity_screen_forgot_password, 5);
    layoutIdToCode.put(R.layout.activity_screen_gali_desawar_game, 6);
    layoutIdToCode.put(R.layout.activity_screen_gali_desawar_manage, 7);
    layoutIdToCode.put(R.layout.activity_screen_game_digit_jodi_play, 8);
    layoutIdToCode.put(R.layout.activity_screen_game_play_odd_even, 9);
    layoutIdToCode.put(R.layout.activity_screen_game_play_red_bracket, 10);
    layoutIdToCode.put(R.layout.activity_screen_game_rates, 11);
    layoutIdToCode.put(R.layout.activity_screen_how_to_play, 12);
    layoutIdToCode.put(R.layout.activity_screen_main_game, 13);
    layoutIdToCode.put(R.layout.activity_screen_notice_board, 14);
    layoutIdToCode.put(R.layout.activity_screen_notification, 15);
    layoutIdToCode.put(R.layout.activity_screen_otp, 16);
    layoutIdToCode.put(R.layout.activity_screen_play_gali_desawar_game, 17);
    layoutIdToCode.put(R.layout.activity_screen_play_game_sp_dp_tp, 18);
    layoutIdToCode.put(R.layout.activity_screen_play_main_game, 19);
    layoutIdToCode.put(R.layout.activity_screen_play_starline_game, 20);
    layoutIdToCode.put(R.layout.activity_screen_register, 21);
    layoutIdToCode.put(R.layout.activity_screen_side_chart, 22);
    layoutIdToCode.put(R.layout.activity_screen_sign_in, 23);
    layoutIdToCode.put(R.layout.activity_screen_splash, 24);
    layoutIdToCode.put(R.layout.activity_screen_starline_game, 25);
    layoutIdToCode.put(R.layout.activity_screen_starline_manage, 26);
    layoutIdToCode.put(R.layout.activity_screen_user_profile, 27);
    layoutIdToCode.put(R.layout.activity_screen_wallet_add_fund, 28);
    layoutIdToCode.put(R.layout.activity_screen_wallet_manage, 29);
    layoutIdToCode.put(R.layout.activity_screen_wallet_payment_receipt, 30);
    layoutIdToCode.put(R.layout.activity_screen_wallet_withdraw_fund, 31);
    layoutIdToCode.put(R.layout.activity_screen_win_history, 32);
    layoutIdToCode.put(R.layout.activity_screenlanguage, 33);
    layoutIdToCode.put(R.layout.activity_single_digit_bulk, 34);
    layoutIdToCode.put(R.layout.activity_transaction, 35);
    // The item, card and row layouts start at code 36 and go through the same switch as the
    // activity layouts; they have no separate path.
    layoutIdToCode.put(R.layout.add_fund_itemview, 36);
    layoutIdToCode.put(R.layout.bid_history_itemview, 37);
    layoutIdToCode.put(R.layout.gali_desawar_game_card, 38);
    layoutIdToCode.put(R.layout.game_box_card_itemview, 39);
    layoutIdToCode.put(R.layout.item_notice_board, 40);
    layoutIdToCode.put(R.layout.item_time_table, 41);
    layoutIdToCode.put(R.layout.notice_itemview, 42);
    layoutIdToCode.put(R.layout.play_game_itemview, 43);
    layoutIdToCode.put(R.layout.side_chart_itemview, 44);
    layoutIdToCode.put(R.layout.starline_game_card_itemview, 45);
    layoutIdToCode.put(R.layout.wallet_trn_itemview, 46);
    layoutIdToCode.put(R.layout.win_history_itemview, 47);
    // Code 48 is the highest stored here, and the switch has no case above it, so the table and
    // the switch cover the same 48 codes.
    layoutIdToCode.put(R.layout.withdraw_fund_itemview, 48);
  }

  /**
   * Builds a new list on each call, holding one further mapper from the data binding library's
   * base-adapters package, and returns it as this mapper's dependency. Nothing from this class's
   * own table is handed to that mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in the table,
   * a binding when the code is known and the view's tag is exactly the expected string, and throws
   * otherwise. For example, R.layout.activity_chart gives code 2; case 2 requires the tag
   * "layout/activity_chart_0" and returns new ActivityChartBinding(view).
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no layout is stored with 0, so 0 here
    // always means the id is unknown.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // Unknown ids skip the tag check entirely and reach the final return null, so a view from a
    // layout outside the table is not rejected here.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for the string comparison and for the error message in
      // whichever case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be verified, so it fails here, before
        // the switch. The layout-specific messages below are therefore only seen for non-null
        // tags.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  1:
          // Calling equals on the constant handles a tag of any type. A non-String tag simply
          // compares unequal and leads to the exception below rather than a ClassCastException.
          if ("layout/activity_bank_details_0".equals(tag)) {
            return new ActivityBankDetailsBinding(view);
          }
          // The received tag is concatenated into the message so the mismatching value is visible
          // when it fails. The same check-then-throw shape repeats for every case.
          throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
        case  2:
          if ("layout/activity_chart_0".equals(tag)) {
            return new ActivityChartBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
        case  3:
          if ("layout/activity_screen_bid_history_0".equals(tag)) {
            return new ActivityScreenBidHistoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_bid_history is invalid. Received: " + tag);
        case  4:
          if ("layout/activity_screen_create_new_password_0".equals(tag)) {
            return new ActivityScreenCreateNewPasswordBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_create_new_password is invalid. Received: " + tag);
        case  5:
          if ("layout/activity_screen_forgot_password_0".equals(tag)) {
            return new ActivityScreenForgotPasswordBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_forgot_password is invalid. Received: " + tag);
        case  6:
          if ("layout/activity_screen_gali_desawar_game_0".equals(tag)) {
            return new ActivityScreenGaliDesawarGameBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_gali_desawar_game is invalid. Received: " + tag);
        case  7:
          if ("layout/activity_screen_gali_desawar_manage_0".equals(tag)) {
            return new ActivityScreenGaliDesawarManageBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_gali_desawar_manage is invalid. Received: " + tag);
        case  8:
          if ("layout/activity_screen_game_digit_jodi_play_0".equals(tag)) {
            return new ActivityScreenGameDigitJodiPlayBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_game_digit_jodi_play is invalid. Received: " + tag);
        case  9:
          if ("layout/activity_screen_game_play_odd_even_0".equals(tag)) {
            return new ActivityScreenGamePlayOddEvenBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_game_play_odd_even is invalid. Received: " + tag);
        case  10:
          if ("layout/activity_screen_game_play_red_bracket_0".equals(tag)) {
            return new ActivityScreenGamePlayRedBracketBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_game_play_red_bracket is invalid. Received: " + tag);
        case  11:
          if ("layout/activity_screen_game_rates_0".equals(tag)) {
            return new ActivityScreenGameRatesBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_game_rates is invalid. Received: " + tag);
        case  12:
          if ("layout/activity_screen_how_to_play_0".equals(tag)) {
            return new ActivityScreenHowToPlayBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_how_to_play is invalid. Received: " + tag);
        case  13:
          if ("layout/activity_screen_main_game_0".equals(tag)) {
            return new ActivityScreenMainGameBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_main_game is invalid. Received: " + tag);
        case  14:
          if ("layout/activity_screen_notice_board_0".equals(tag)) {
            return new ActivityScreenNoticeBoardBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_notice_board is invalid. Received: " + tag);
        case  15:
          if ("layout/activity_screen_notification_0".equals(tag)) {
            return new ActivityScreenNotificationBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_notification is invalid. Received: " + tag);
        case  16:
          if ("layout/activity_screen_otp_0".equals(tag)) {
            return new ActivityScreenOtpBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_otp is invalid. Received: " + tag);
        case  17:
          if ("layout/activity_screen_play_gali_desawar_game_0".equals(tag)) {
            return new ActivityScreenPlayGaliDesawarGameBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_play_gali_desawar_game is invalid. Received: " + tag);
        case  18:
          if ("layout/activity_screen_play_game_sp_dp_tp_0".equals(tag)) {
            return new ActivityScreenPlayGameSpDpTpBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_play_game_sp_dp_tp is invalid. Received: " + tag);
        case  19:
          if ("layout/activity_screen_play_main_game_0".equals(tag)) {
            return new ActivityScreenPlayMainGameBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_play_main_game is invalid. Received: " + tag);
        case  20:
          if ("layout/activity_screen_play_starline_game_0".equals(tag)) {
            return new ActivityScreenPlayStarlineGameBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_play_starline_game is invalid. Received: " + tag);
        case  21:
          if ("layout/activity_screen_register_0".equals(tag)) {
            return new ActivityScreenRegisterBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_register is invalid. Received: " + tag);
        case  22:
          if ("layout/activity_screen_side_chart_0".equals(tag)) {
            return new ActivityScreenSideChartBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_side_chart is invalid. Received: " + tag);
        case  23:
          if ("layout/activity_screen_sign_in_0".equals(tag)) {
            return new ActivityScreenSignInBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_sign_in is invalid. Received: " + tag);
        case  24:
          if ("layout/activity_screen_splash_0".equals(tag)) {
            return new ActivityScreenSplashBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_splash is invalid. Received: " + tag);
        case  25:
          if ("layout/activity_screen_starline_game_0".equals(tag)) {
            return new ActivityScreenStarlineGameBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_starline_game is invalid. Received: " + tag);
        case  26:
          if ("layout/activity_screen_starline_manage_0".equals(tag)) {
            return new ActivityScreenStarlineManageBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_starline_manage is invalid. Received: " + tag);
        case  27:
          if ("layout/activity_screen_user_profile_0".equals(tag)) {
            return new ActivityScreenUserProfileBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_user_profile is invalid. Received: " + tag);
        case  28:
          if ("layout/activity_screen_wallet_add_fund_0".equals(tag)) {
            return new ActivityScreenWalletAddFundBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_wallet_add_fund is invalid. Received: " + tag);
        case  29:
          if ("layout/activity_screen_wallet_manage_0".equals(tag)) {
            return new ActivityScreenWalletManageBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_wallet_manage is invalid. Received: " + tag);
        case  30:
          if ("layout/activity_screen_wallet_payment_receipt_0".equals(tag)) {
            return new ActivityScreenWalletPaymentReceiptBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_wallet_payment_receipt is invalid. Received: " + tag);
        case  31:
          if ("layout/activity_screen_wallet_withdraw_fund_0".equals(tag)) {
            return new ActivityScreenWalletWithdrawFundBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_wallet_withdraw_fund is invalid. Received: " + tag);
        case  32:
          if ("layout/activity_screen_win_history_0".equals(tag)) {
            return new ActivityScreenWinHistoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_win_history is invalid. Received: " + tag);
        case  33:
          if ("layout/activity_screenlanguage_0".equals(tag)) {
            return new ActivityScreenlanguageBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_screenlanguage is invalid. Received: " + tag);
        case  34:
          if ("layout/activity_single_digit_bulk_0".equals(tag)) {
            return new ActivitySingleDigitBulkBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_single_digit_bulk is invalid. Received: " + tag);
        case  35:
          if ("layout/activity_transaction_0".equals(tag)) {
            return new ActivityTransactionBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
        case  36:
          if ("layout/add_fund_itemview_0".equals(tag)) {
            return new AddFundItemviewBinding(view);
          }
          throw new IllegalArgumentException("The tag for add_fund_itemview is invalid. Received: " + tag);
        case  37:
          if ("layout/bid_history_itemview_0".equals(tag)) {
            return new BidHistoryItemviewBinding(view);
          }
          throw new IllegalArgumentException("The tag for bid_history_itemview is invalid. Received: " + tag);
        case  38:
          if ("layout/gali_desawar_game_card_0".equals(tag)) {
            return new GaliDesawarGameCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for gali_desawar_game_card is invalid. Received: " + tag);
        case  39:
          // This case, along with cases 44, 45 and 48, builds the binding inline instead of
          // through a one-argument constructor. The steps after the constructor run in a fixed
          // order: flags, tags, storage, then the rebind request.
          if ("layout/game_box_card_itemview_0".equals(tag)) {
            // Map the child views, mark every binding dirty and schedule the first rebind.
            Object[] bindings = ViewDataBinding.mapBindings(view, 14, GameBoxCardItemviewBinding.viewsWithIds);
            // The array has 14 slots, set by the count passed to mapBindings. Each index refers to
            // a slot filled by mapBindings, and each cast must match the view class found in that
            // slot, in the constructor's parameter order. A mismatch fails with a
            // ClassCastException at runtime.
            GameBoxCardItemviewBinding binding = new GameBoxCardItemviewBinding(view, (TextView) bindings[7],
                (TextView) bindings[2], (MaterialCardView) bindings[0], (TextView) bindings[5],
                (ImageView) bindings[4], (ImageView) bindings[12], (TextView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[9], (TextView) bindings[13], (View) bindings[11]);
            // -1L sets all 64 bits of the dirty mask before the binding is published on the view.
            binding.dirtyFlags = -1L;
            // Clears rootCard's plain tag after the layout tag has been verified. The keyed tag
            // set on the next line uses a separate slot and is not affected.
            binding.rootCard.setTag(null);
            // Stores the binding on the root view under R.id.dataBinding, the keyed tag the data
            // binding library reads when looking up an existing binding for a view.
            view.setTag(R.id.dataBinding, binding);
            // The mask is rewritten to 1L, only the lowest bit, while holding the binding's own
            // monitor. The request below then starts from that value.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // The binding is returned only after this call, so callers receive it with its first
            // rebind already requested.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for game_box_card_itemview is invalid. Received: " + tag);
        case  40:
          if ("layout/item_notice_board_0".equals(tag)) {
            return new ItemNoticeBoardBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_notice_board is invalid. Received: " + tag);
        case  41:
          if ("layout/item_time_table_0".equals(tag)) {
            return new ItemTimeTableBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_time_table is invalid. Received: " + tag);
        case  42:
          if ("layout/notice_itemview_0".equals(tag)) {
            return new NoticeItemviewBinding(view);
          }
          throw new IllegalArgumentException("The tag for notice_itemview is invalid. Received: " + tag);
        case  43:
          if ("layout/play_game_itemview_0".equals(tag)) {
            return new PlayGameItemviewBinding(view);
          }
          throw new IllegalArgumentException("The tag for play_game_itemview is invalid. Received: " + tag);
        case  44:
          if ("layout/side_chart_itemview_0".equals(tag)) {
            // The same inline steps as case 39, with a 7-slot array. Slot 0 is passed as a
            // CardView, then slots 2 and 1 as TextViews, in the constructor's order.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, SideChartItemviewBinding.viewsWithIds);
            SideChartItemviewBinding binding = new SideChartItemviewBinding(view, (CardView) bindings[0],
                (TextView) bindings[2], (TextView) bindings[1]);
            // As in case 39, the mask goes to all ones first and is narrowed to 1L under the lock
            // below.
            binding.dirtyFlags = -1L;
            binding.rootCard.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for side_chart_itemview is invalid. Received: " + tag);
        case  45:
          if ("layout/starline_game_card_itemview_0".equals(tag)) {
            // Eleven slots are mapped. Slot 8 is cast to FrameLayout and slot 9 to ImageView, so
            // the views at those positions in starline_game_card_itemview must be of those classes
            // or construction throws.
            Object[] bindings = ViewDataBinding.mapBindings(view, 11, StarlineGameCardItemviewBinding.viewsWithIds);
            StarlineGameCardItemviewBinding binding = new StarlineGameCardItemviewBinding(view,
                (MaterialCardView) bindings[0], (ImageView) bindings[9], (FrameLayout) bindings[8],
                (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[10]);
            // The same flag, tag and rebind sequence as the other inline cases; rootCard is
            // cleared only after the tag check above has passed.
            binding.dirtyFlags = -1L;
            binding.rootCard.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for starline_game_card_itemview is invalid. Received: " + tag);
        case  46:
          if ("layout/wallet_trn_itemview_0".equals(tag)) {
            return new WalletTrnItemviewBinding(view);
          }
          throw new IllegalArgumentException("The tag for wallet_trn_itemview is invalid. Received: " + tag);
        case  47:
          if ("layout/win_history_itemview_0".equals(tag)) {
            return new WinHistoryItemviewBinding(view);
          }
          throw new IllegalArgumentException("The tag for win_history_itemview is invalid. Received: " + tag);
        case  48:
          if ("layout/withdraw_fund_itemview_0".equals(tag)) {
            // Seven slots are mapped, and slots 0 to 6 are all passed in the order 0, 3, 4, 1, 2,
            // 5, 6 that the constructor expects. Slot 0 is a CardView and the rest are TextViews.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, WithdrawFundItemviewBinding.viewsWithIds);
            WithdrawFundItemviewBinding binding = new WithdrawFundItemviewBinding(view, (CardView) bindings[0],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[6]);
            // These steps mirror case 44, which also uses a CardView root and a 7-slot array.
            binding.dirtyFlags = -1L;
            binding.rootCard.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for withdraw_fund_itemview is invalid. Received: " + tag);
      }
    }
    // Reached for unknown layout ids and for a known code with no case. In both situations the
    // caller gets null rather than an exception.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It only validates: with no views it returns
   * null, and with a known layout it requires a tag on the first view. Every path that does not
   * throw returns null, because no binding is constructed here.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array. A null array would
    // already throw when its length is read.
    if(views.length == 0) {
        return null;
    }
    // The same table lookup as the single-view method; 0 again means an unknown layout and skips
    // the tag check.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not touched.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that passes the checks, whether the layout is known or not.
    return null;
  }
}
