// Stand-in for androidx.core TypefaceCompatBaseImpl.StyleExtractor.
package fonts;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
