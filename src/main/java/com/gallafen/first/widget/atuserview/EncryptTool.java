package com.gallafen.first.widget.atuserview;

import java.util.ArrayList;
import java.util.List;

/**
 * Encodes user ids for the @mention markup with the Hashids scheme: a number becomes a short
 * string of letters and digits (the markup only allows [A-Za-z0-9]) and decodes back to the same
 * number.
 */
public class EncryptTool {

    private static final String SALT = "gallafen_at_user";
    private static final String DEFAULT_ALPHABET = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
    private static final String DEFAULT_SEPS = "cfhistuCFHISTU";
    private static final double SEP_DIV = 3.5;
    private static final int GUARD_DIV = 12;

    private static final String sAlphabet;
    private static final String sSeps;
    private static final String sGuards;

    static {
        String alphabet = DEFAULT_ALPHABET;
        StringBuilder seps = new StringBuilder();
        // Separators are the default separators that are in the alphabet; they leave the alphabet.
        for (char c : DEFAULT_SEPS.toCharArray()) {
            int i = alphabet.indexOf(c);
            if (i >= 0) {
                seps.append(c);
                alphabet = alphabet.substring(0, i) + " " + alphabet.substring(i + 1);
            }
        }
        alphabet = alphabet.replaceAll("\\s+", "");
        String sepsStr = consistentShuffle(seps.toString(), SALT);
        if (sepsStr.isEmpty() || ((double) alphabet.length() / sepsStr.length()) > SEP_DIV) {
            int sepsLen = (int) Math.ceil(alphabet.length() / SEP_DIV);
            if (sepsLen == 1) {
                sepsLen++;
            }
            if (sepsLen > sepsStr.length()) {
                int diff = sepsLen - sepsStr.length();
                sepsStr += alphabet.substring(0, diff);
                alphabet = alphabet.substring(diff);
            } else {
                sepsStr = sepsStr.substring(0, sepsLen);
            }
        }
        alphabet = consistentShuffle(alphabet, SALT);
        int guardCount = (int) Math.ceil((double) alphabet.length() / GUARD_DIV);
        String guards;
        if (alphabet.length() < 3) {
            guards = sepsStr.substring(0, guardCount);
            sepsStr = sepsStr.substring(guardCount);
        } else {
            guards = alphabet.substring(0, guardCount);
            alphabet = alphabet.substring(guardCount);
        }
        sAlphabet = alphabet;
        sSeps = sepsStr;
        sGuards = guards;
    }

    /**
     * Encodes a decimal id. A value that is not a non-negative number is returned unchanged.
     */
    public static String hashIdsEncode(String id) {
        long number;
        try {
            number = Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return id;
        }
        if (number < 0) {
            return id;
        }
        return encode(number);
    }

    /**
     * Decodes a string made by hashIdsEncode back to the decimal id, or "" when it is not one.
     */
    public static String hashIdsDecode(String hash) {
        long[] numbers = decode(hash);
        return numbers.length == 0 ? "" : String.valueOf(numbers[0]);
    }

    private static String encode(long... numbers) {
        long numberHashInt = 0;
        for (int i = 0; i < numbers.length; i++) {
            numberHashInt += numbers[i] % (i + 100);
        }
        String alphabet = sAlphabet;
        char lottery = alphabet.charAt((int) (numberHashInt % alphabet.length()));
        StringBuilder ret = new StringBuilder().append(lottery);
        for (int i = 0; i < numbers.length; i++) {
            long num = numbers[i];
            String buffer = lottery + SALT + alphabet;
            alphabet = consistentShuffle(alphabet, buffer.substring(0, alphabet.length()));
            String last = hash(num, alphabet);
            ret.append(last);
            if (i + 1 < numbers.length) {
                num %= (last.charAt(0) + i);
                ret.append(sSeps.charAt((int) (num % sSeps.length())));
            }
        }
        return ret.toString();
    }

    private static long[] decode(String hash) {
        if (hash == null || hash.isEmpty()) {
            return new long[0];
        }
        String breakdown = hash.replaceAll("[" + sGuards + "]", " ");
        String[] parts = breakdown.split(" ", -1);
        int i = (parts.length == 3 || parts.length == 2) ? 1 : 0;
        String hashBreakdown = parts[i];
        if (hashBreakdown.isEmpty()) {
            return new long[0];
        }
        char lottery = hashBreakdown.charAt(0);
        hashBreakdown = hashBreakdown.substring(1).replaceAll("[" + sSeps + "]", " ");
        String alphabet = sAlphabet;
        List<Long> result = new ArrayList<>();
        for (String subHash : hashBreakdown.split(" ")) {
            String buffer = lottery + SALT + alphabet;
            alphabet = consistentShuffle(alphabet, buffer.substring(0, alphabet.length()));
            long value = unhash(subHash, alphabet);
            if (value < 0) {
                return new long[0];
            }
            result.add(value);
        }
        long[] numbers = new long[result.size()];
        for (int k = 0; k < numbers.length; k++) {
            numbers[k] = result.get(k);
        }
        // A string that does not encode back to itself was not made here.
        if (!encode(numbers).equals(hash)) {
            return new long[0];
        }
        return numbers;
    }

    private static String hash(long input, String alphabet) {
        StringBuilder hash = new StringBuilder();
        int length = alphabet.length();
        do {
            hash.insert(0, alphabet.charAt((int) (input % length)));
            input /= length;
        } while (input > 0);
        return hash.toString();
    }

    private static long unhash(String input, String alphabet) {
        long number = 0;
        for (int i = 0; i < input.length(); i++) {
            int pos = alphabet.indexOf(input.charAt(i));
            if (pos < 0) {
                return -1;
            }
            number = number * alphabet.length() + pos;
        }
        return number;
    }

    private static String consistentShuffle(String alphabet, String salt) {
        if (salt.isEmpty()) {
            return alphabet;
        }
        char[] chars = alphabet.toCharArray();
        for (int i = chars.length - 1, v = 0, p = 0; i > 0; i--, v++) {
            v %= salt.length();
            int asciiVal = salt.charAt(v);
            p += asciiVal;
            int j = (asciiVal + v + p) % i;
            char tmp = chars[j];
            chars[j] = chars[i];
            chars[i] = tmp;
        }
        return new String(chars);
    }
}
