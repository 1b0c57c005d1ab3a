// Stand-in for appcompat's SubMenuBuilder: a menu opened from an item (item.id) of its parent.
package menu;

import android.content.Context;

public class SubMenuModel extends MenuModel {
    public final MenuModel parent;
    public final Item item;

    public SubMenuModel(Context context, MenuModel parent, int itemId) {
        super(context);
        this.parent = parent;
        this.item = new Item(itemId);
    }

    @Override
    public MenuModel getRootMenu() {
        return parent.getRootMenu();
    }

    // Stand-in for MenuItemImpl: the item's id.
    public static class Item {
        public final int id;

        Item(int id) {
            this.id = id;
        }
    }
}
