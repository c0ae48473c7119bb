/*
 * Converts permission flags between int bit arrays and a compact text form. The text is groups
 * separated by '|', each group encoding 64 bits as base64 characters, most significant first, with
 * the last group holding bits 0 to 63. decodeAuthOrigin2Bits reads groups and characters in
 * reverse so that bit 0 comes first. encodeBits2AuthString builds the same layout, trimming
 * leading 'A' (zero) characters from each group. checkModified decodes two strings at a common
 * size and reports the bits that differ.
 */
package com.baijiayun.brtm.util;

import java.util.HashMap;
import java.util.Map;

public class BRTMUserAuthUtil {
    /**
     * Bits per group; decoded arrays hold this many bits times the group count.
     */
    public static final int AUTH_BIT_UNIT_SIZE = 64;
    /**
     * 11 characters carry 66 bits, so the 11th character contributes only 4 of its 6 bits to a
     * 64-bit group.
     */
    private static final int AUTH_BASE64_UNIT_SIZE = 11;
    private static final int AUTH_CHAR2_BIT_SIZE = 6;
    /**
     * A regex-escaped pipe for split; the encoder strips the backslashes to write a literal '|'.
     */
    private static final String AUTH_GROUP_SPLIT_STRING = "\\|";

    /**
     * Encodes the bits in [bitIndex, bitSize) of authBits, lowest bit first, as one base64 char.
     */
    private static char base64EncodeBits06(int[] authBits, int bitIndex, int bitSize) {
        // bitSize is an exclusive end index, not a length. Bits are weighted lowest first: bits
        // 1,0,1 give 1 + 4 = 5, which maps to 'F'.
        int char2Int = 0;
        int base2Index = Math.max(bitIndex, 0);
        int lengthIndex = Math.min(bitSize, authBits.length);
        for (int index = base2Index; index < lengthIndex; index++) {
            char2Int += authBits[index] * Math.pow(2, index - base2Index);
        }

        // integer to char
        if (char2Int < 26) {
            // Standard base64 alphabet: 0 to 25 become 'A' to 'Z', 26 to 51 become 'a' to 'z', and
            // 52 to 61 become '0' to '9'.
            char2Int += 65;
        } else if (char2Int < 52) {
            char2Int += 71;
        } else if (char2Int < 62) {
            char2Int -= 4;
        } else {
            return char2Int == 62 ? '+' : '/';
        }

        return (char) (char2Int);
    }

    /**
     * Compares the bits of auth1 and auth2; maps each differing bit index to whether it is set in auth2.
     */
    public static Map<Integer, Boolean> checkModified(String auth1, String auth2) {
        if (auth1 == null || auth2 == null) {
            return new HashMap<>();
        }
        // The larger group count of the two strings is compared, at least 1.
        int authGroupsSize = Math.max(1, Math.max(auth1.split(AUTH_GROUP_SPLIT_STRING).length, auth2.split(AUTH_GROUP_SPLIT_STRING).length));

        // Both strings are decoded to the same length, so the comparison below covers every bit.
        int[] auth1Bits = decodeAuthOrigin2Bits(auth1, authGroupsSize);
        int[] auth2Bits = decodeAuthOrigin2Bits(auth2, authGroupsSize);

        Map<Integer, Boolean> checkModifiedMap = new HashMap<>(1);
        // Both arrays are sized for the larger group count, so groups missing from one string
        // read as zero.
        for (int index = 0; index < Math.min(auth1Bits.length, auth2Bits.length); index++) {
            if (auth1Bits[index] != auth2Bits[index]) {
                // true means the bit was set in auth2 and false means it was cleared; auth1 "A"
                // and auth2 "B" give {0: true}.
                checkModifiedMap.put(index, auth2Bits[index] == 1);
            }
        }
        return checkModifiedMap;
    }

    public static int[] decodeAuthOrigin2Bits(String authOriginString, int authGroupsSize) {

        authGroupsSize = Math.max(1, authGroupsSize);

        // String.split drops trailing empty groups, so "B|" is read as one group.
        String[] groups = authOriginString.split(AUTH_GROUP_SPLIT_STRING);

        // Sized from authGroupsSize, not the number of groups in the text. The caller must pass at
        // least the group count, or bitIndex runs past the array.
        int[] bits = new int[AUTH_BIT_UNIT_SIZE * authGroupsSize];
        int bitIndex = 0;
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {

            // The last group supplies bits 0 to 63, the one before it bits 64 to 127, and so on.
            String group = groups[groups.length - 1 - groupIndex]; //reverse
            // Left-padding restores the leading 'A' characters the encoder trims, so each group
            // fills exactly 64 bits.
            group = formatAuthString(group);
            char[] chars = group.toCharArray();

            for (int charIndex = 0; charIndex < chars.length; charIndex++) {

                char base64Char = chars[chars.length - 1 - charIndex]; //reverse
                // Limits bits to the current group's 64. The 11th character gets 4, and characters
                // beyond it get 0, so they are ignored.
                int chunkSize = Math.min(AUTH_CHAR2_BIT_SIZE, (groupIndex + 1) * AUTH_BIT_UNIT_SIZE - bitIndex);
                int reminder = base64DecodeBits06(base64Char);
                while (chunkSize > 0) {
                    // Bits are written lowest first, mirroring the encoder's weighting.
                    int value = (reminder % 2);
                    bits[bitIndex] = value;
                    reminder = reminder / 2;
                    --chunkSize;
                    ++bitIndex;
                }
            }
        }
        return bits;
    }


    /**
     * A null input gives one "A" per group, so 3 groups give "A|A|A".
     */
    public static String encodeBits2AuthString(int[] authBits, int authGroupsSize) {

        authGroupsSize = Math.max(1, authGroupsSize);
        if (authBits == null) {
            StringBuilder stringBuilder = new StringBuilder("A");
            int size = authGroupsSize;
            while (--size > 0) {
                stringBuilder.insert(0, "A|");
            }
            return stringBuilder.toString();
        }
        // The input is truncated or zero-extended to exactly 64 bits per group before encoding.
        if (authBits.length != AUTH_BIT_UNIT_SIZE * authGroupsSize) {
            int[] authArray = new int[AUTH_BIT_UNIT_SIZE * authGroupsSize];
            int copyLength = Math.min(authBits.length, AUTH_BIT_UNIT_SIZE * authGroupsSize);
            System.arraycopy(authBits, 0, authArray, 0, copyLength);
            int position = copyLength;
            while (position < AUTH_BIT_UNIT_SIZE * authGroupsSize) {
                authArray[position] = 0;
                position++;
            }
            authBits = authArray;
        }
        int bitIndex = 0;
        StringBuilder stringBuilder = new StringBuilder();
        for (int groupIndex = 0; groupIndex < authGroupsSize; groupIndex++) {
            StringBuilder groupString = new StringBuilder();
            // Six bits per character from the low end, with the last character taking the
            // remaining 4, giving 11 characters per group. Each character is prepended, so the
            // most significant comes first.
            while (bitIndex < ((groupIndex + 1) * AUTH_BIT_UNIT_SIZE)) {
                int maxIndex = Math.min(bitIndex + AUTH_CHAR2_BIT_SIZE, (groupIndex + 1) * AUTH_BIT_UNIT_SIZE);
                char base64Char = BRTMUserAuthUtil.base64EncodeBits06(authBits, bitIndex, maxIndex);
                groupString.insert(0, base64Char);
                bitIndex = maxIndex;
            }

            if (groupString.length() == 0) {
                groupString.append("A");
            }

            int splitLength = 0;

            // Leading 'A's encode zero bits and are trimmed, keeping at least one character:
            // "AAAAAAAAAAB" becomes "B", and all 'A's become "A".
            while (splitLength < groupString.length()
                    && groupString.charAt(splitLength) == 'A') {
                ++splitLength;
            }
            splitLength = Math.min(groupString.length() - 1, splitLength);
            if (splitLength != -1) {
                groupString.delete(0, splitLength);
            }
            // Each later group is prepended, so group 0 ends up last, matching the decoder's
            // reversed reading.
            stringBuilder.insert(0, groupString);
            if (groupIndex != authGroupsSize - 1) {
                stringBuilder.insert(0, AUTH_GROUP_SPLIT_STRING.replaceAll("\\\\", ""));
            }
        }
        return stringBuilder.toString();
    }

    private static String formatAuthString(String group) {
        // Groups of 11 or more characters are returned unchanged; shorter ones are left-padded
        // with 'A', the zero character.
        if (group.length() >= AUTH_BASE64_UNIT_SIZE) {
            return group;
        }
        StringBuilder stringBuilder = new StringBuilder(group);
        while (stringBuilder.length() < AUTH_BASE64_UNIT_SIZE) {
            stringBuilder = stringBuilder.insert(0, "A");
        }
        return stringBuilder.toString();
    }

    private static int base64DecodeBits06(char base64Char) {
        // Inverse of the encoder's mapping. Any character outside A-Z, a-z, 0-9 and '+' decodes as
        // 63, all six bits set.
        if (base64Char >= 'A' && base64Char <= 'Z') {
            return base64Char - 'A';
        } else if (base64Char >= 'a' && base64Char <= 'z') {
            return base64Char - 'a' + 26;
        } else if (base64Char >= '0' && base64Char <= '9') {
            return base64Char - '0' + 52;
        } else if (base64Char == '+') {
            return 62;
        } else {
            return 63;
        }
    }

    public static boolean checkIndexValid(int index, int authGroupCounts) {
        // Rejects negative indices and indices above 64 times the group count.
        return !(index < 0 || index > AUTH_BIT_UNIT_SIZE * authGroupCounts);
    }
}
