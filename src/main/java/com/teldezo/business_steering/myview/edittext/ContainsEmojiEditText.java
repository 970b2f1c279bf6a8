/*
 * Both constructors install one input filter that strips the code points isEmoji lists from each
 * insertion. setFilters replaces any filters that were set before init.
 */
package com.teldezo.business_steering.myview.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * An EditText that refuses emoji: typed or pasted emoji characters are dropped, other text is kept.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // kept stays null until an emoji is seen, and returning null accepts the source
                // unchanged. On the first emoji, kept is seeded with the chars before it, and
                // later non-emoji code points are appended.
                StringBuilder kept = null;
                for (int i = start; i < end; ) {
                    // Walks by code point so a two-char character is tested whole. E.g. "a", then
                    // a two-char code point in the first range, then "b" yields "ab".
                    int cp = Character.codePointAt(source, i);
                    int n = Character.charCount(cp);
                    if (isEmoji(cp)) {
                        if (kept == null) kept = new StringBuilder(source.subSequence(start, i));
                    } else if (kept != null) {
                        kept.appendCodePoint(cp);
                    }
                    i += n;
                }
                return kept;
            }
        }});
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0xFE00 && cp <= 0xFE0F)
                || cp == 0x200D || (cp >= 0x2B00 && cp <= 0x2BFF);
    }
}
