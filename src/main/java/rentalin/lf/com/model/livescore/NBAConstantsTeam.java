/*
 * Maps a short team code to three display values: a full name, a logo image URL and a color
 * string. Each public lookup upper-cases the code and runs it through its own switch, so the same
 * thirty codes appear three times. A code added to one table must be added to the others by hand,
 * or the lookups will disagree. No state is kept, so the methods can be called in any order, and
 * getTransparentColor only fixes the alpha before delegating to getColor.
 */
package rentalin.lf.com.model.livescore;

import rentalin.lf.com.utils.Constants;

public class NBAConstantsTeam {

  /**
   * When the code matches no case, mDefaultName is returned unchanged, so the caller chooses the
   * fallback and it may even be null. mTeam itself must not be null, because toUpperCase is called
   * on it and throws NullPointerException.
   */
  public static String getName(String mTeam, String mDefaultName) {
    String resp = mDefaultName;
    // Upper-casing makes the match case-insensitive, so "bos" and "Bos" both reach the "BOS" case.
    // Whitespace is not trimmed, so " BOS" falls through to the default.
    switch (mTeam.toUpperCase()) {
      case "BOS": resp = "Boston Celtics"; break;
      case "BKN": resp = "Brooklyn Nets"; break;
      case "NY": resp = "New York Knicks"; break;
      case "PHI": resp = "Philadelphia 76ers"; break;
      case "TOR": resp = "Toronto Raptors"; break;

      case "CHI": resp = "Chicago Bulls"; break;
      case "CLE": resp = "Cleveland Cavaliers"; break;
      case "DET": resp = "Detroit Pistons"; break;
      case "IND": resp = "Indiana Pacers"; break;
      case "MIL": resp = "Milwaukee Bucks"; break;

      case "ATL": resp = "Atlanta Hawks"; break;
      case "CHA": resp = "Charlotte Hornets"; break;
      case "MIA": resp = "Miami Heat"; break;
      case "ORL": resp = "Orlando Magic"; break;
      case "WAS": resp = "Washington Wizards"; break;

      case "GS": resp = "Golden State Warriors"; break;
      case "LAC": resp = "Los Angeles Clippers"; break;
      case "LAL": resp = "Los Angeles Lakers"; break;
      case "PHO": resp = "Phoenix Suns"; break;
      case "SAC": resp = "Sacramento Kings"; break;

      case "DAL": resp = "Dallas Mavericks"; break;
      case "HOU": resp = "Houston Rockets"; break;
      case "MEM": resp = "Memphis Grizzlies"; break;
      case "NO": resp = "New Orleans Pelicans"; break;
      case "SA": resp = "San Antonio Spurs"; break;

      case "DEN": resp = "Denver Nuggets"; break;
      case "MIN": resp = "Minnesota Timberwolves"; break;
      case "OKC": resp = "Oklahoma City Thunder"; break;
      case "POR": resp = "Portland Trail Blazers"; break;
      case "UTA": resp = "Utah Jazz"; break;
    }
    return resp;
  }

  /**
   * Each code maps to a fixed 150 by 150 logo address. An unrecognized code yields the empty
   * string rather than null, so callers should check for an empty result before loading an image.
   * A null mTeam throws, as in getName.
   */
  public static String getImageUrl(String mTeam) {
    String resp = "";
    switch (mTeam.toUpperCase()) {
      case "BOS": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/bos.png&h=150&w=150"; break;
      case "BKN": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/bkn.png&h=150&w=150"; break;
      case "NY": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/ny.png&h=150&w=150"; break;
      case "PHI": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/phi.png&h=150&w=150"; break;
      case "TOR": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/tor.png&h=150&w=150"; break;

      case "CHI": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/chi.png&h=150&w=150"; break;
      case "CLE": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/cle.png&h=150&w=150"; break;
      case "DET": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/det.png&h=150&w=150"; break;
      case "IND": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/ind.png&h=150&w=150"; break;
      case "MIL": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/mil.png&h=150&w=150"; break;

      case "ATL": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/atl.png&h=150&w=150"; break;
      case "CHA": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/cha.png&h=150&w=150"; break;
      case "MIA": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/mia.png&h=150&w=150"; break;
      case "ORL": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/orl.png&h=150&w=150"; break;
      case "WAS": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/was.png&h=150&w=150"; break;

      case "GS": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/gs.png&h=150&w=150"; break;
      case "LAC": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/lac.png&h=150&w=150"; break;
      case "LAL": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/lal.png&h=150&w=150"; break;
      case "PHO": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/pho.png&h=150&w=150"; break;
      case "SAC": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/sac.png&h=150&w=150"; break;

      case "DAL": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/dal.png&h=150&w=150"; break;
      case "HOU": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/hou.png&h=150&w=150"; break;
      case "MEM": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/mem.png&h=150&w=150"; break;
      case "NO": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/no.png&h=150&w=150"; break;
      case "SA": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/sa.png&h=150&w=150"; break;

      case "DEN": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/den.png&h=150&w=150"; break;
      case "MIN": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/min.png&h=150&w=150"; break;
      case "OKC": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/okc.png&h=150&w=150"; break;
      case "POR": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/por.png&h=150&w=150"; break;
      // The image path segment is not always the lower-cased code: "UTA" maps to a file named
      // "utah", so a new entry cannot be derived just by lower-casing its code.
      case "UTA": resp = "http://a.espncdn.com/combiner/i?img=/i/teamlogos/nba/500/utah.png&h=150&w=150"; break;
    }
    return resp;
  }

  /**
   * Passes Constants.DEFAULT_TRANSPARENT as the alpha to getColor, so for a known code the result
   * differs from a plain getColor call only in the alpha portion after "#".
   */
  public static String getTransparentColor(String mTeam) {
    return getColor(mTeam, Constants.DEFAULT_TRANSPARENT);
  }

  // Builds "#" + alpha + RGB hex for the team, black when unknown
  public static String getColor(String mTeam, String mAlpha) {
    // The alpha is concatenated as given and never validated. With mAlpha "80" and code "bos", the
    // result is "#80" + "008040" = "#80008040".
    String colorPrefix = "#" + mAlpha;
    // The fallback is computed before the switch so that any code without a case still returns a
    // prefixed color built from Constants.DEFAULT_COLOR, never null.
    String resp = colorPrefix + Constants.DEFAULT_COLOR;
    switch (mTeam.toUpperCase()) {
      case "BOS": resp = colorPrefix + "008040"; break;
      // "BKN" and "SA" share "000000", so colors are not unique per code and cannot be used to
      // identify a team.
      case "BKN": resp = colorPrefix + "000000"; break;
      case "NY": resp = colorPrefix + "1560BE"; break;
      case "PHI": resp = colorPrefix + "0c28fa"; break;
      case "TOR": resp = colorPrefix + "b01e20"; break;

      case "CHI": resp = colorPrefix + "C2081D"; break;
      case "CLE": resp = colorPrefix + "860038"; break;
      case "DET": resp = colorPrefix + "004285"; break;
      case "IND": resp = colorPrefix + "1b3b61"; break;
      case "MIL": resp = colorPrefix + "254027"; break;

      case "ATL": resp = colorPrefix + "c41e3a"; break;
      case "CHA": resp = colorPrefix + "008ca8"; break;
      case "MIA": resp = colorPrefix + "bf2f38"; break;
      case "ORL": resp = colorPrefix + "007cc4"; break;
      case "WAS": resp = colorPrefix + "b02c33"; break;

      case "GS": resp = colorPrefix + "1b449e"; break;
      case "LAC": resp = colorPrefix + "ED174C"; break;
      case "LAL": resp = colorPrefix + "512F82"; break;
      case "PHO": resp = colorPrefix + "272366"; break;
      case "SAC": resp = colorPrefix + "592782"; break;

      case "DAL": resp = colorPrefix + "165d9c"; break;
      case "HOU": resp = colorPrefix + "fa0f1b"; break;
      case "MEM": resp = colorPrefix + "002566"; break;
      case "NO": resp = colorPrefix + "2a3e66"; break;
      case "SA": resp = colorPrefix + "000000"; break;

      case "DEN": resp = colorPrefix + "15598a"; break;
      case "MIN": resp = colorPrefix + "1f324a"; break;
      case "OKC": resp = colorPrefix + "337cbd"; break;
      case "POR": resp = colorPrefix + "8f2425"; break;
      case "UTA": resp = colorPrefix + "00265e"; break;
    }
    return resp;
  }

}
