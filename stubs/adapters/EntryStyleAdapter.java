// Stand-in for TypefaceCompatBaseImpl's StyleExtractors under the name createFromFontFamily uses.
package adapters;

import app.support.compat.InfoStyleAdapter;

public class EntryStyleAdapter extends InfoStyleAdapter {
    public EntryStyleAdapter(int kind, Object target) {
        super(kind, target);
    }
}
