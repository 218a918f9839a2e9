/*
 * Does the same job for a second set of thirty-two team codes: each code is upper-cased and
 * matched in three separate switches that yield a full name, a logo URL and a color string, and
 * these tables must be kept in step by hand. It also exposes a public array of week numbers that
 * none of its own methods reads. Because the array reference is final but its elements are not,
 * any caller can overwrite entries. Several codes, such as "MIA", "DET" and "NO", also appear in
 * NBAConstantsTeam with different results, so callers must pick the class that matches their data.
 */
package rentalin.lf.com.model.livescore;

import rentalin.lf.com.utils.Constants;

public class NFLConstantsTeam {

  /**
   * Holds 44 entries: five negative values descending from -1 to -5, then 1 through 39 ascending.
   * An index is therefore not the value itself; for example, weeks[5] is 1 and weeks[43] is 39.
   */
  public static final int[] weeks = {-1, -2, -3, -4, -5, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39};

  /**
   * Works like the name lookup in NBAConstantsTeam: an unknown code returns mDefaultName as
   * passed, and a null mTeam throws NullPointerException from toUpperCase.
   */
  public static String getName(String mTeam, String mDefaultName) {
    String resp = mDefaultName;

    // Only exact upper-cased codes match, so "kc" works but other spellings do not; for instance,
    // only "ARZ" is recognized here, and "ARI" falls back to mDefaultName.
    switch (mTeam.toUpperCase()) {
      case "NE": resp = "New England Patriots"; break;
      case "BUF": resp = "Buffalo Bills"; break;
      case "MIA": resp = "Miami Dolphins"; break;
      case "NYJ": resp = "New York Jets"; break;

      case "PIT": resp = "Pittsburgh Steelers"; break;
      case "CLE": resp = "Cleveland Browns"; break;
      case "BAL": resp = "Baltimore Ravens"; break;
      case "CIN": resp = "Cincinnati Bengals"; break;

      case "IND": resp = "Indianapolis Colts"; break;
      case "TEN": resp = "Tennessee Titans"; break;
      case "JAC": resp = "Jacksonville Jaguars"; break;
      case "HOU": resp = "Houston Texans"; break;

      case "KC": resp = "Kansas City Chiefs"; break;
      case "LAC": resp = "Los Angeles Chargers"; break;
      case "DEN": resp = "Denver Broncos"; break;
      case "OAK": resp = "Oakland Raiders"; break;

      case "TB": resp = "Tampa Bay Buccaneers"; break;
      case "CAR": resp = "Carolina Panthers"; break;
      case "ATL": resp = "Atlanta Falcons"; break;
      case "NO": resp = "New Orleans Saints"; break;

      case "GB": resp = "Green Bay Packers"; break;
      case "MIN": resp = "Minnesota Vikings"; break;
      case "DET": resp = "Detroit Lions"; break;
      case "CHI": resp = "Chicago Bears"; break;

      case "LAR": resp = "Los Angeles Rams"; break;
      case "SEA": resp = "Seattle Seahawks"; break;
      case "ARZ": resp = "Arizona Cardinals"; break;
      case "SF": resp = "San Francisco 49ers"; break;

      case "WAS": resp = "Washington Redskins"; break;
      case "DAL": resp = "Dallas Cowboys"; break;
      case "NYG": resp = "New York Giants"; break;
      case "PHI": resp = "Philadelphia Eagles"; break;
    }

    return resp;
  }

  /**
   * Returns a fixed 150 by 150 logo address per code, and the empty string for anything
   * unrecognized, so an empty result means no logo is known for that code.
   */
  public static String getImageUrl(String mTeam) {
    String resp = "";

    switch (mTeam.toUpperCase()) {
      case "NE": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/ne.png&h=150&w=150"; break;
      case "BUF": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/buf.png&h=150&w=150"; break;
      case "MIA": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/mia.png&h=150&w=150"; break;
      case "NYJ": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/nyj.png&h=150&w=150"; break;

      case "PIT": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/pit.png&h=150&w=150"; break;
      case "CLE": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/cle.png&h=150&w=150"; break;
      case "BAL": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/bal.png&h=150&w=150"; break;
      case "CIN": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/cin.png&h=150&w=150"; break;

      case "IND": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/ind.png&h=150&w=150"; break;
      case "TEN": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/ten.png&h=150&w=150"; break;
      case "JAC": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/jac.png&h=150&w=150"; break;
      case "HOU": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/hou.png&h=150&w=150"; break;

      case "KC": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/kc.png&h=150&w=150"; break;
      case "LAC": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/lac.png&h=150&w=150"; break;
      case "DEN": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/den.png&h=150&w=150"; break;
      case "OAK": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/oak.png&h=150&w=150"; break;

      case "TB": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/tb.png&h=150&w=150"; break;
      case "CAR": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/car.png&h=150&w=150"; break;
      case "ATL": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/atl.png&h=150&w=150"; break;
      case "NO": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/no.png&h=150&w=150"; break;

      case "GB": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/gb.png&h=150&w=150"; break;
      case "MIN": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/min.png&h=150&w=150"; break;
      case "DET": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/det.png&h=150&w=150"; break;
      case "CHI": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/chi.png&h=150&w=150"; break;

      case "LAR": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/lar.png&h=150&w=150"; break;
      case "SEA": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/sea.png&h=150&w=150"; break;
      // The file segment differs from the lookup code here ("ARZ" maps to "ari"), so new entries
      // must copy the real path rather than lower-casing the code.
      case "ARZ": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/ari.png&h=150&w=150"; break;
      case "SF": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/sf.png&h=150&w=150"; break;

      // Likewise, "WAS" maps to the "wsh" path segment rather than "was".
      case "WAS": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/wsh.png&h=150&w=150"; break;
      case "DAL": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/dal.png&h=150&w=150"; break;
      case "NYG": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/nyg.png&h=150&w=150"; break;
      case "PHI": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nfl/500/phi.png&h=150&w=150"; break;
    }
    return resp;
  }

  /**
   * Delegates to getColor with Constants.DEFAULT_TRANSPARENT as the alpha, so known codes keep
   * their RGB part and only the alpha portion changes.
   */
  public static String getTransparentColor(String mTeam) {
    return getColor(mTeam, Constants.DEFAULT_TRANSPARENT);
  }

  // Builds "#" + alpha + RGB hex for the team, black when unknown
  public static String getColor(String mTeam, String mAlpha) {
    // mAlpha is concatenated without validation, so it alone decides the alpha part:
    // getColor("kc", "FF") yields "#FF" + "bf0013" = "#FFbf0013". The hex digits mix upper and
    // lower case across entries, so comparing two color strings as plain text is case-sensitive.
    String colorPrefix = "#" + mAlpha;
    // Seeding resp before the switch means any unmatched code, however malformed, returns the
    // prefix plus Constants.DEFAULT_COLOR rather than null.
    String resp = colorPrefix + Constants.DEFAULT_COLOR;

    // "PIT" and "OAK" both map to "000000", so a color does not identify a single code.
    switch (mTeam.toUpperCase()) {
      case "NE": resp = colorPrefix + "001536"; break;
      case "BUF": resp = colorPrefix + "103561"; break;
      case "MIA": resp = colorPrefix + "006063"; break;
      case "NYJ": resp = colorPrefix + "12261f"; break;

      case "PIT": resp = colorPrefix + "000000"; break;
      case "CLE": resp = colorPrefix + "b03112"; break;
      case "BAL": resp = colorPrefix + "11003d"; break;
      case "CIN": resp = colorPrefix + "db2f18"; break;

      case "IND": resp = colorPrefix + "001f52"; break;
      case "TEN": resp = colorPrefix + "5175a8"; break;
      case "JAC": resp = colorPrefix + "135475"; break;
      case "HOU": resp = colorPrefix + "000e1a"; break;

      case "KC": resp = colorPrefix + "bf0013"; break;
      case "LAC": resp = colorPrefix + "0d2145"; break;
      case "DEN": resp = colorPrefix + "db2c00"; break;
      case "OAK": resp = colorPrefix + "000000"; break;

      case "TB": resp = colorPrefix + "a30e07"; break;
      case "CAR": resp = colorPrefix + "1865a3"; break;
      case "ATL": resp = colorPrefix + "7a0b12"; break;
      case "NO": resp = colorPrefix + "87764e"; break;

      case "GB": resp = colorPrefix + "081a10"; break;
      case "MIN": resp = colorPrefix + "29105e"; break;
      case "DET": resp = colorPrefix + "125db3"; break;
      case "CHI": resp = colorPrefix + "000617"; break;

      case "LAR": resp = colorPrefix + "000826"; break;
      case "SEA": resp = colorPrefix + "00122e"; break;
      case "ARZ": resp = colorPrefix + "590000"; break;
      case "SF": resp = colorPrefix + "9c141d"; break;

      case "WAS": resp = colorPrefix + "4a0000"; break;
      case "DAL": resp = colorPrefix + "0f1833"; break;
      case "NYG": resp = colorPrefix + "001c70"; break;
      case "PHI": resp = colorPrefix + "002f33"; break;
    }
    return resp;
  }

}
