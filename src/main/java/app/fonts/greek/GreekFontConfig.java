/*
 * Supplies the Greek font configuration: a fixed resource path to its font file, the Greek and
 * Greek Extended Unicode blocks, and itself as the owning object.
 */
package app.fonts.greek;

import fonts.FontConfig;

/**
 * 希腊语字体配置。
 * 包含语言子集的字体资源路径
 */
public class GreekFontConfig implements FontConfig {

	@Override
	public final String getFontPath() {
		return "fonts/language_greek.xml";
	}

	@Override
	public final Character.UnicodeBlock[] getUnicodeBlocks() {
		return new Character.UnicodeBlock[] {
				Character.UnicodeBlock.GREEK,
				Character.UnicodeBlock.GREEK_EXTENDED
		};
	}

	@Override
	public final Object getSelf() {
		return this;
	}
}
