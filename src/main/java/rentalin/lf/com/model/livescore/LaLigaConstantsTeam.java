/*
 * Static lookup tables that turn a team abbreviation into a fixed logo image URL and a colour
 * string. All three lookups take a team argument, matched case-insensitively by upper-casing it
 * first. The image lookup returns an empty string for an unknown team. The colour lookup falls
 * back to Constants.DEFAULT_COLOR. A null team makes toUpperCase throw a NullPointerException.
 * getName ignores the abbreviation and returns the given name.
 */
package rentalin.lf.com.model.livescore;

import rentalin.lf.com.utils.Constants;

public class LaLigaConstantsTeam {

    /**
     * The twenty listed abbreviations each map to one URL. For example, "bar" is upper-cased to
     * "BAR" and matches that case. Any other code falls through to the empty-string return.
     */
    public static String getImageUrl(String team) {
        switch (team.toUpperCase()) {
            case "AB":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/174.png";
            case "ALAV":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/173.png";
            case "AM":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/175.png";
            case "BAR":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/178.png";
            case "CV":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/176.png";
            case "EIB":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/953.png";
            case "ESP":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/177.png";
            case "GET":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/1450.png";
            case "GIRO":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/2893.png";
            case "HUES":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/2894.png";
            case "LEGA":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/957.png";
            case "LEV":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/855.png";
            case "RB":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/185.png";
            case "RM":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/186.png";
            case "RS":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/188.png";
            case "RV":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/184.png";
            case "SFC":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/179.png";
            case "VAL":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/191.png";
            case "VALL":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/192.png";
            case "VIL":
                return "https://e00-marca.uecdn.es/assets/sports/logos/football/png/72x72/449.png";
        }
        // Callers get "" rather than null for an unknown team, so they should test for emptiness
        // before loading an image.
        return "";
    }

    /**
     * Uses Constants.DEFAULT_TRANSPARENT as the prefix placed before the six hex colour digits.
     */
    public static String getTransparentColor(String team) {
        return getColor(team, Constants.DEFAULT_TRANSPARENT);
    }

    /**
     * The result is "#" plus the transparent text plus six hex digits. For example, getColor("rm",
     * "80") returns "#80164080". The transparent argument is copied as it is and not checked.
     */
    public static String getColor(String team, String transparent) {
        String color = "#" + transparent;
        switch (team.toUpperCase()) {
            case "AB":
                return color + "eb3023";
            case "ALAV":
                return color + "001bcc";
            case "AM":
                return color + "bd3e28";
            case "BAR":
                return color + "961e46";
            case "CV":
                return color + "94b9e0";
            case "EIB":
                return color + "ab2424";
            case "ESP":
                return color + "2c6aa3";
            case "GET":
                return color + "5590cf";
            case "GIRO":
                return color + "e63225";
            case "HUES":
                return color + "0015b3";
            case "LEGA":
                return color + "0020f0";
            case "LEV":
                return color + "0f3987";
            case "RB":
                return color + "498560";
            case "RM":
                return color + "164080";
            case "RS":
                return color + "3279b8";
            case "RV":
                return color + "c2261b";
            case "SFC":
                return color + "b83735";
            case "VAL":
                return color + "eb582f";
            case "VALL":
                return color + "4a188c";
            case "VIL":
                return color + "245fa3";
        }
        // An unknown team still gets the same "#" and transparent prefix, followed by the default
        // colour.
        return color + Constants.DEFAULT_COLOR;
    }

    /**
     * teamAbbrev is not read. The result is teamName exactly, including null.
     */
    public static String getName(String teamAbbrev, String teamName) {
        return teamName;
    }

}
