/*
 * Holds named int constants for string entries: an abc_ family, an mr_ family and two standalone
 * names, declared in alphabetical order with values that rise in the same order. Like the drawable
 * table, each field is a static final int set from a literal, so its value is compiled into every
 * class that reads it, and changing a value requires recompiling those classes.
 */
package app.resource.ids;

/**
 * The first value, 2131623936, is exactly 0x7F0E0000 in hexadecimal. Every value here is larger
 * than any value in DrawableIds, so a number from one class never collides with one from the
 * other.
 */
public final class StringIds 
{
	public static final int abc_action_bar_home_description = 2131623936;

	public static final int abc_action_bar_up_description = 2131623937;

	public static final int abc_action_menu_overflow_description = 2131623938;

	public static final int abc_action_mode_done = 2131623939;

	public static final int abc_activity_chooser_view_see_all = 2131623940;

	public static final int abc_activitychooserview_choose_application = 2131623941;

	public static final int abc_capital_off = 2131623942;

	public static final int abc_capital_on = 2131623943;

	/**
	 * Twelve font family names take the consecutive values 2131623944 to 2131623955, sorted by the
	 * text after abc_font_family_.
	 */
	public static final int abc_font_family_body_1_material = 2131623944;

	public static final int abc_font_family_body_2_material = 2131623945;

	public static final int abc_font_family_button_material = 2131623946;

	public static final int abc_font_family_caption_material = 2131623947;

	public static final int abc_font_family_display_1_material = 2131623948;

	public static final int abc_font_family_display_2_material = 2131623949;

	public static final int abc_font_family_display_3_material = 2131623950;

	public static final int abc_font_family_display_4_material = 2131623951;

	public static final int abc_font_family_headline_material = 2131623952;

	public static final int abc_font_family_menu_material = 2131623953;

	public static final int abc_font_family_subhead_material = 2131623954;

	public static final int abc_font_family_title_material = 2131623955;

	/**
	 * The value jumps from 2131623955 to 2131623966. No field in this class holds the ten values
	 * in between, so position in the list does not predict a value.
	 */
	public static final int abc_search_hint = 2131623966;

	public static final int abc_searchview_description_clear = 2131623967;

	public static final int abc_searchview_description_query = 2131623968;

	public static final int abc_searchview_description_search = 2131623969;

	public static final int abc_searchview_description_submit = 2131623970;

	public static final int abc_searchview_description_voice = 2131623971;

	public static final int abc_shareactionprovider_share_with = 2131623972;

	public static final int abc_shareactionprovider_share_with_application = 2131623973;

	public static final int abc_toolbar_collapse_description = 2131623974;

	/**
	 * The mr_ run covers 2131624047 to 2131624067, twenty-one consecutive values in alphabetical
	 * order. mr_controller_stop sorts before mr_controller_stop_casting because it is a prefix of
	 * it.
	 */
	public static final int mr_button_content_description = 2131624047;

	public static final int mr_cast_button_connected = 2131624048;

	public static final int mr_cast_button_connecting = 2131624049;

	public static final int mr_cast_button_disconnected = 2131624050;

	public static final int mr_chooser_searching = 2131624051;

	public static final int mr_chooser_title = 2131624052;

	public static final int mr_controller_album_art = 2131624053;

	public static final int mr_controller_casting_screen = 2131624054;

	public static final int mr_controller_close_description = 2131624055;

	public static final int mr_controller_collapse_group = 2131624056;

	public static final int mr_controller_disconnect = 2131624057;

	public static final int mr_controller_expand_group = 2131624058;

	public static final int mr_controller_no_info_available = 2131624059;

	public static final int mr_controller_no_media_selected = 2131624060;

	public static final int mr_controller_pause = 2131624061;

	public static final int mr_controller_play = 2131624062;

	public static final int mr_controller_stop = 2131624063;

	public static final int mr_controller_stop_casting = 2131624064;

	public static final int mr_controller_volume_slider = 2131624065;

	public static final int mr_system_route_name = 2131624066;

	public static final int mr_user_route_category_name = 2131624067;

	/**
	 * search_menu_title and status_bar_notification_info_overflow follow after gaps, at 2131624089
	 * and 2131624096. They keep the rising order but not adjacency.
	 */
	public static final int search_menu_title = 2131624089;

	public static final int status_bar_notification_info_overflow = 2131624096;

}
