/*
 * Masks mobile numbers for printing. Only strings of exactly 11 characters are changed; null or
 * any other length comes back as given. The four characters at positions 3 to 6 are replaced by
 * stars, dropped, or swapped for letters from a fixed table.
 */
package com.ralrolia.saas.pos.kitchen.print.common.util;

public class MobileEncryptionUtil {
    public static String getMobile(String mobile) {
        if (mobile != null && mobile.length() == MOBILE_LENGTH) {
            // Example: "13812345678" becomes "138****5678".
            return mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        return mobile;
    }
    
    public static String getMobileLastFour(String mobile) {
        if (mobile != null && mobile.length() == MOBILE_LENGTH) {
            // Keeps only the last four characters, "5678" for the number above.
            return mobile.substring(7);
        }
        return mobile;
    }
    
    public static String getMobileEnglish(String mobile) {
        if (mobile == null || mobile.length() != MOBILE_LENGTH) {
            return mobile;
        }
        try {
            // replace each of the middle four digits with a letter from the row for its position
            String separate = mobile.substring(3, 7);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < separate.length(); i++) {
                // A non-digit here throws NumberFormatException, which the catch below turns into
                // returning the number unmasked.
                Integer num = Integer.valueOf(separate.substring(i, i + 1));
                sb.append(MOBILE_ENCRYPTION[i][num]);
            }
            return mobile.substring(0, 3) + sb + mobile.substring(7);
        } catch (Exception ex) {
            return mobile;
        }
    }

    private static final int MOBILE_LENGTH = 11;

    /**
     * Must keep four rows of ten entries, one column per digit 0 to 9, or a lookup goes out of
     * range and getMobileEnglish returns the number unmasked.
     */
    private static final char[][] MOBILE_ENCRYPTION = { {'O', 'J', 'F', 'M', 'A', 'Y', 'U', 'L', 'G', 'S'},
        {'J', 'F', 'M', 'A', 'Y', 'U', 'L', 'G', 'S', 'O'},
        {'F', 'M', 'A', 'Y', 'U', 'L', 'G', 'S', 'O', 'J'},
        {'M', 'A', 'Y', 'U', 'L', 'G', 'S', 'O', 'J', 'F'}};


}
