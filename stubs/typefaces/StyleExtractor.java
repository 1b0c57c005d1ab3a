// Stand-in for androidx.core TypefaceCompatBaseImpl.StyleExtractor.
// Its callers named the package fonts; a fonts package hides the fonts/ folder Robolectric's native
// graphics loads, so it is typefaces.
package typefaces;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
