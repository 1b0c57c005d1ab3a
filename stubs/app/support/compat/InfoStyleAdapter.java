// Stand-in for TypefaceCompatBaseImpl's two StyleExtractors, chosen by kind: 5 reads a FontInfo,
// 6 a FontFileEntry. target is the impl that made it.
package app.support.compat;

import fontprovider.FontInfo;
import fontres.FontFileEntry;
import typefaces.StyleExtractor;

public class InfoStyleAdapter implements StyleExtractor {
    public final int kind;
    public final Object target;

    public InfoStyleAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int getWeight(Object font) {
        return kind == 5 ? ((FontInfo) font).weight : ((FontFileEntry) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return kind == 5 ? ((FontInfo) font).italic : ((FontFileEntry) font).italic;
    }
}
