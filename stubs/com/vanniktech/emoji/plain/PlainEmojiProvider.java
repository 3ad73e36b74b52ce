/* Stand-in emoji provider for com.vanniktech.emoji (no provider package is served): one category of a few emojis, each drawn with a plain placeholder. */
package com.vanniktech.emoji.plain;

import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class PlainEmojiProvider implements EmojiProvider {
    @Override
    public EmojiCategory[] getCategories() {
        return new EmojiCategory[]{new EmojiCategory() {
            @Override
            public Emoji[] getEmojis() {
                return new Emoji[]{
                        new Emoji(0x1f600, new String[]{"grinning"}, R.drawable.emoji_placeholder, false),
                        new Emoji(0x2764, new String[]{"heart"}, R.drawable.emoji_placeholder, false),
                        new Emoji(0x1f44d, new String[]{"thumbsup"}, R.drawable.emoji_placeholder, false)};
            }

            @Override
            public int getIcon() {
                return R.drawable.emoji_placeholder;
            }

            @Override
            public int getCategoryName() {
                // Reuses the app's name string as this category's label.
                return R.string.app_name;
            }
        }};
    }
}
