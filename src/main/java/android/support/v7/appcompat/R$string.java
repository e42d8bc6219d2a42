/*
 * Maps string resource names to the integer identifiers that resource lookups use to fetch text.
 * Every member is a public static final int, and the class declares no methods or other state.
 */
package android.support.v7.appcompat;

public final class R$string {
    /**
     * These are compile-time constants, so any class that reads them gets the value copied in at
     * compile time; a change here reaches those callers only after they are rebuilt too.
     */
    public static final int abc_action_bar_home_description = 2131689472;
    public static final int abc_action_bar_up_description = 2131689475;
    public static final int abc_action_menu_overflow_description = 2131689476;
    public static final int abc_action_mode_done = 2131689477;
    public static final int abc_activity_chooser_view_see_all = 2131689478;
    public static final int abc_activitychooserview_choose_application = 2131689479;
    public static final int abc_capital_off = 2131689480;
    public static final int abc_capital_on = 2131689481;
    /**
     * In this run, from the body font family down to the title font family, each value is one more
     * than the entry before.
     */
    public static final int abc_font_family_body_1_material = 2131689482;
    public static final int abc_font_family_body_2_material = 2131689483;
    public static final int abc_font_family_button_material = 2131689484;
    public static final int abc_font_family_caption_material = 2131689485;
    public static final int abc_font_family_display_1_material = 2131689486;
    public static final int abc_font_family_display_2_material = 2131689487;
    public static final int abc_font_family_display_3_material = 2131689488;
    public static final int abc_font_family_display_4_material = 2131689489;
    public static final int abc_font_family_headline_material = 2131689490;
    public static final int abc_font_family_menu_material = 2131689491;
    public static final int abc_font_family_subhead_material = 2131689492;
    public static final int abc_font_family_title_material = 2131689493;
    public static final int abc_search_hint = 2131689494;
    public static final int abc_searchview_description_clear = 2131689495;
    public static final int abc_searchview_description_query = 2131689496;
    public static final int abc_searchview_description_search = 2131689497;
    public static final int abc_searchview_description_submit = 2131689498;
    public static final int abc_searchview_description_voice = 2131689499;
    public static final int abc_shareactionprovider_share_with = 2131689500;
    public static final int abc_shareactionprovider_share_with_application = 2131689501;
    public static final int abc_toolbar_collapse_description = 2131689502;
    /**
     * The values are all distinct but not contiguous: this one jumps ahead of the previous run,
     * and the first entry sits three below the second. Code must not derive one identifier from
     * another by offset.
     */
    public static final int search_menu_title = 2131689624;
    public static final int status_bar_notification_info_overflow = 2131689627;
}
