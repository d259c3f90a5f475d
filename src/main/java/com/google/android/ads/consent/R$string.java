/*
 * Defines named int constants whose values are read only through the class name. Each of the
 * nineteen names has a distinct value. Since each field is static final with a constant
 * initializer, Java inlines it into any code that uses it, so that code must be recompiled if a
 * value here changes.
 */
package com.google.android.ads.consent;

public final class R$string {
  public static final int abc_action_bar_home_description = 0x7f0e0000;
  public static final int abc_action_bar_up_description = 0x7f0e0001;
  public static final int abc_action_menu_overflow_description = 0x7f0e0002;
  public static final int abc_action_mode_done = 0x7f0e0003;
  public static final int abc_activity_chooser_view_see_all = 0x7f0e0004;
  public static final int abc_activitychooserview_choose_application = 0x7f0e0005;
  public static final int abc_capital_off = 0x7f0e0006;
  public static final int abc_capital_on = 0x7f0e0007;
  /**
   * Values jump here from 0x7f0e0007 to 0x7f0e0012, so the numbers are not consecutive and cannot
   * be found by counting from the first.
   */
  public static final int abc_search_hint = 0x7f0e0012;
  public static final int abc_searchview_description_clear = 0x7f0e0013;
  public static final int abc_searchview_description_query = 0x7f0e0014;
  public static final int abc_searchview_description_search = 0x7f0e0015;
  public static final int abc_searchview_description_submit = 0x7f0e0016;
  public static final int abc_searchview_description_voice = 0x7f0e0017;
  public static final int abc_shareactionprovider_share_with = 0x7f0e0018;
  public static final int abc_shareactionprovider_share_with_application = 0x7f0e0019;
  public static final int abc_toolbar_collapse_description = 0x7f0e001a;
  public static final int search_menu_title = 0x7f0e006b;
  public static final int status_bar_notification_info_overflow = 0x7f0e0076;

  /**
   * The private constructor stops any instance from being created, which leaves the static fields
   * as the only way to use this class.
   */
  private R$string() {}
}
