/*
 * Converts between layout resource ids, root-view tag strings and data-binding classes for this
 * app's layouts. getDataBinder reads the tag of an inflated root view and checks it against the
 * tag strings known for the requested layout id, then builds the matching binding class.
 * getLayoutId goes the other way, from a tag string to a layout id, using a static map filled
 * once. The tag strings in the switch and the keys in that map have to agree: every key in the map
 * leads to a layout id whose case accepts that same tag. convertBrIdToString turns a small integer
 * id into a name from a one-entry table.
 */
package android.databinding;

import android.view.View;

import java.util.HashMap;

import rentalin.lf.com.R;
import rentalin.lf.com.databinding.ActivityFavoritosBinding;
import rentalin.lf.com.databinding.ActivityLivescoreDetailBinding;
import rentalin.lf.com.databinding.ActivityMainBinding;
import rentalin.lf.com.databinding.ActivityVideoBindingImpl;
import rentalin.lf.com.databinding.ActivityVideoBindingLandImpl;
import rentalin.lf.com.databinding.ActivityWebViewBinding;
import rentalin.lf.com.databinding.FragmentDetailLaligaGameInfoBinding;
import rentalin.lf.com.databinding.FragmentDetailLaligaTeamStatsBinding;
import rentalin.lf.com.databinding.FragmentDetailNbaGameplaysBinding;
import rentalin.lf.com.databinding.FragmentDetailNbaHistoricBinding;
import rentalin.lf.com.databinding.FragmentDetailNbaTeamStatsBinding;
import rentalin.lf.com.databinding.FragmentDetailNflDrivesBinding;
import rentalin.lf.com.databinding.FragmentDetailNflHistoricBinding;
import rentalin.lf.com.databinding.FragmentDetailNflTeamStatsBinding;
import rentalin.lf.com.databinding.FragmentDetailNxxGameInfoBinding;
import rentalin.lf.com.databinding.FragmentDetailPlayerStatsBinding;
import rentalin.lf.com.databinding.FragmentLivescoreBinding;
import rentalin.lf.com.databinding.FragmentNewsBinding;

class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The tag is read once, before the switch. Every listed layout then requires it to be non-null
    // and equal to one of that layout's tag strings, so an untagged or wrongly tagged view throws
    // instead of getting a binding built for a different layout.
    final Object tag = view.getTag();
    // A layoutId that matches no case falls through to the final return null, so callers must
    // handle null for layouts not listed here.
    switch(layoutId) {
      case  R.layout.activity_favoritos:
        // A missing tag raises a plain RuntimeException, while a present but unmatched tag raises
        // IllegalArgumentException with the received value, so the two failures can be told apart.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the literal, so a tag of any type is compared without a cast. A tag
        // that is not a String never matches and lands in the IllegalArgumentException below.
        if ("layout/activity_favoritos_0".equals(tag)) {
          return new ActivityFavoritosBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_favoritos is invalid. Received: " + tag);
      case  R.layout.activity_livescore_detail:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_livescore_detail_0".equals(tag)) {
          return new ActivityLivescoreDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_livescore_detail is invalid. Received: " + tag);
      case  R.layout.activity_main:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      // This is the only layout with two accepted tags, and each selects its own class.
      // "layout-land/activity_video_0" builds ActivityVideoBindingLandImpl and
      // "layout/activity_video_0" builds ActivityVideoBindingImpl. The same layout id can
      // therefore yield either binding, depending on which layout folder's file was inflated.
      case  R.layout.activity_video:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout-land/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingLandImpl(bindingComponent, view);
        }
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      case  R.layout.activity_web_view:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      case  R.layout.fragment_detail_laliga_game_info:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_detail_laliga_game_info_0".equals(tag)) {
          return new FragmentDetailLaligaGameInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_laliga_game_info is invalid. Received: " + tag);
      case  R.layout.fragment_detail_laliga_team_stats:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_detail_laliga_team_stats_0".equals(tag)) {
          return new FragmentDetailLaligaTeamStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_laliga_team_stats is invalid. Received: " + tag);
      case  R.layout.fragment_detail_nba_gameplays:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_detail_nba_gameplays_0".equals(tag)) {
          return new FragmentDetailNbaGameplaysBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_nba_gameplays is invalid. Received: " + tag);
      case  R.layout.fragment_detail_nba_historic:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_detail_nba_historic_0".equals(tag)) {
          return new FragmentDetailNbaHistoricBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_nba_historic is invalid. Received: " + tag);
      case  R.layout.fragment_detail_nba_team_stats:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_detail_nba_team_stats_0".equals(tag)) {
          return new FragmentDetailNbaTeamStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_nba_team_stats is invalid. Received: " + tag);
      case  R.layout.fragment_detail_nfl_drives:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_detail_nfl_drives_0".equals(tag)) {
          return new FragmentDetailNflDrivesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_nfl_drives is invalid. Received: " + tag);
      case  R.layout.fragment_detail_nfl_historic:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_detail_nfl_historic_0".equals(tag)) {
          return new FragmentDetailNflHistoricBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_nfl_historic is invalid. Received: " + tag);
      case  R.layout.fragment_detail_nfl_team_stats:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_detail_nfl_team_stats_0".equals(tag)) {
          return new FragmentDetailNflTeamStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_nfl_team_stats is invalid. Received: " + tag);
      case  R.layout.fragment_detail_nxx_game_info:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_detail_nxx_game_info_0".equals(tag)) {
          return new FragmentDetailNxxGameInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_nxx_game_info is invalid. Received: " + tag);
      case  R.layout.fragment_detail_player_stats:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_detail_player_stats_0".equals(tag)) {
          return new FragmentDetailPlayerStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_player_stats is invalid. Received: " + tag);
      case  R.layout.fragment_livescore:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_livescore_0".equals(tag)) {
          return new FragmentLivescoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_livescore is invalid. Received: " + tag);
      case  R.layout.fragment_news:
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null whatever views or layout id are passed, so no layout here gets a binding built
    // from an array of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 serves as the "no layout" answer, both for a null tag and, below, for a tag that is not a
    // key in the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_news_0" yields R.layout.fragment_news, while
    // "layout/fragment_news_1" is not a key and yields 0. Both activity_video tags yield the same
    // id.
    Integer tmp = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing because an absent key returns a null Integer.
    // Auto-unboxing that null to int would throw a NullPointerException.
    return tmp == null ? 0 : tmp;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The array index is the id. Only 0 is in range, giving "_all", and a negative id or one at or
    // past the length returns null instead of throwing ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * The table sits in a nested class, so it is created only when a lookup first touches it. Java
   * initializes a class on first access to one of its static fields.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"};
  }

  /**
   * The static block below runs during this class's initialization, which Java completes before
   * any read of sKeys. getLayoutId therefore never sees a partly filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings including the folder prefix and the _0 suffix. Two distinct keys
     * map to the same activity_video id, so the map is not one-to-one in reverse.
     */
    static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_favoritos_0", R.layout.activity_favoritos);
      sKeys.put("layout/activity_livescore_detail_0", R.layout.activity_livescore_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-land/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/fragment_detail_laliga_game_info_0", R.layout.fragment_detail_laliga_game_info);
      sKeys.put("layout/fragment_detail_laliga_team_stats_0", R.layout.fragment_detail_laliga_team_stats);
      sKeys.put("layout/fragment_detail_nba_gameplays_0", R.layout.fragment_detail_nba_gameplays);
      sKeys.put("layout/fragment_detail_nba_historic_0", R.layout.fragment_detail_nba_historic);
      sKeys.put("layout/fragment_detail_nba_team_stats_0", R.layout.fragment_detail_nba_team_stats);
      sKeys.put("layout/fragment_detail_nfl_drives_0", R.layout.fragment_detail_nfl_drives);
      sKeys.put("layout/fragment_detail_nfl_historic_0", R.layout.fragment_detail_nfl_historic);
      sKeys.put("layout/fragment_detail_nfl_team_stats_0", R.layout.fragment_detail_nfl_team_stats);
      sKeys.put("layout/fragment_detail_nxx_game_info_0", R.layout.fragment_detail_nxx_game_info);
      sKeys.put("layout/fragment_detail_player_stats_0", R.layout.fragment_detail_player_stats);
      sKeys.put("layout/fragment_livescore_0", R.layout.fragment_livescore);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
    }
  }
}
