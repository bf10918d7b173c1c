/*
 * Converts a string to lower-case pinyin by joining the tokens from PinyinEngine. A null or empty
 * token list yields an empty string.
 */
package com.dev.view.selectcity;

import java.util.ArrayList;

public class PinyinUtils {
  public static String toPinyin(String str) {
    ArrayList<PinyinToken> pinyinTokens = PinyinEngine.getInstance().getTokens(str);

    StringBuilder builder = new StringBuilder();
    if (pinyinTokens != null && pinyinTokens.size() > 0) {
      for (PinyinToken pToken : pinyinTokens) {
        // tokens of type 2 contribute their converted text, all others their source text
        if (2 == pToken.type) {
          builder.append(pToken.target);
        } else {
          builder.append(pToken.source);
        }
      }
    }
    // Lower-casing also applies to source text kept from tokens that are not of type 2.
    return builder.toString().toLowerCase();
  }
}
