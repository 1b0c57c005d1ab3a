/*
 * LiveData observer for MainActivity; the kind fixed at construction picks which stream it
 * handles. Kind 0 feeds note lists to the adapter's ListDiffer. Kind 1 shows toasts or a delete
 * snackbar for UiEvent values. Kind 2 updates the title, menu and drawer check for the current
 * section. Kind 3 turns SortOption values into toasts or undo snackbars, kind 4 re-posts the
 * search query, and any other kind switches the notes list between grid and linear layout. Several
 * branches read the activity's selectedNote, which the click and dialog listeners set.
 */
package app.notes.viewmodel;

import android.content.res.ColorStateList;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bellenia.notes.NoteApp;
import com.bellenia.notes.R;
import com.bellenia.notes.ui.UiHelpers;
import com.bellenia.notes.ui.main.MainActivity;
import com.google.android.material.snackbar.SnackbarContentLayout;

import notes.ui.SortOption;
import notes.ui.UiEvent;
import list.DiffRunnable;
import list.ListDiffer;
import list.UpdateCallback;
import mapper.NoteMapper;
import popup.SnackbarFrame;
import popup.UndoSnackbar;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class MainActivityObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                if (list != null) {
                    mainActivity.getClass();
                    // An empty list is turned into null, so the differ clears its list instead of
                    // diffing against an empty one.
                    if (list.size() == 0) {
                        list = null;
                    }
                }
                ListDiffer listDiffer = mainActivity.noteAdapter.differ;
                // Every submission raises the generation, and the new value is handed to
                // DiffRunnable with both lists.
                int i = listDiffer.generation + 1;
                listDiffer.generation = i;
                List list2 = listDiffer.currentList;
                // Submitting the same list object again changes nothing beyond the generation.
                if (list != list2) {
                    UpdateCallback updateCallback = listDiffer.updateCallback;
                    // New list null: the old contents are dropped and all old rows are reported
                    // removed, so seven old notes give onRemoved(0, 7).
                    if (list == null) {
                        int size = list2.size();
                        listDiffer.currentList = null;
                        listDiffer.readOnlyList = Collections.emptyList();
                        updateCallback.onRemoved(0, size);
                    } else if (list2 == null) {
                        listDiffer.currentList = list;
                        listDiffer.readOnlyList = Collections.unmodifiableList(list);
                        updateCallback.onInserted(0, list.size());
                    } else {
                        // Both lists are present: compute the diff in the background.
                        ((Executor) listDiffer.config.executor).execute(new DiffRunnable(listDiffer, list2, list, i));
                        return;
                    }
                    // Listeners are notified here only on the two direct paths; the
                    // background-diff path has already returned.
                    listDiffer.notifyListeners(null);
                    return;
                }
                return;
            }
            case 1: {
                UiEvent uiEvent = (UiEvent) obj;
                mainActivity.getClass();
                if (uiEvent != null) {
                    // Ordinal 0 shows a "Restored" toast, 1 a failure toast and 2 a delete
                    // snackbar with undo; other values do nothing. Ordinals 0 and 2 are skipped
                    // when selectedNote is null.
                    int ordinal = uiEvent.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // If UiHelpers.makeToast returns null, a plain Toast with the same text is shown
                            // instead. Duration 0 is Toast.LENGTH_SHORT.
                            Toast customToast = UiHelpers.makeToast(mainActivity, "Failed");
                            if (customToast != null) {
                                customToast.show();
                                return;
                            } else {
                                Toast.makeText(mainActivity, "Failed", 0).show();
                                return;
                            }
                        } else if (ordinal == 2 && mainActivity.selectedNote != null) {
                            // The snackbar lasts 5000 ms. Its action text color and background
                            // tint come from app color resources, and its action uses click kind 2
                            // to restore the note.
                            UndoSnackbar snackbar = UndoSnackbar.make(mainActivity.binding.coordinatorLayout, "Note: " + mainActivity.selectedNote.name + " deleted!", 5000);
                            int color = mainActivity.getResources().getColor(R.color.snackBarActionColor);
                            SnackbarFrame snackbarLayout = snackbar.layout;
                            ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView().setTextColor(color);
                            snackbar.setActionListener(new MainActivityClickListener(mainActivity, 2));
                            snackbarLayout.setBackgroundTintList(ColorStateList.valueOf(mainActivity.getResources().getColor(R.color.customToastBackground)));
                            snackbar.show();
                            UiHelpers.hideKeyboard(mainActivity);
                            return;
                        } else {
                            return;
                        }
                    } else if (mainActivity.selectedNote != null) {
                        Toast customToast = UiHelpers.makeToast(mainActivity, "Restored: " + mainActivity.selectedNote.name);
                        if (customToast != null) {
                            customToast.show();
                            return;
                        } else {
                            Toast.makeText(mainActivity, "Restored: " + mainActivity.selectedNote.name, 0).show();
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            }
            case 2: {
                Integer num = (Integer) obj;
                // Nothing in this case runs when o() returns null.
                if (mainActivity.o() != null) {
                    mainActivity.o().Q(mainActivity.viewModel.getSectionTitle());
                    mainActivity.invalidateOptionsMenu();
                    // Sections 0, 1 and 2 check the home, archive and trash drawer items. Any
                    // other value leaves the drawer as it is but still loads the banner. A null
                    // value throws when unboxed.
                    int intValue = num.intValue();
                    if (intValue == 0) {
                        mainActivity.binding.navigationView.getMenu().findItem(R.id.navHome).setChecked(true);
                    } else if (intValue == 1) {
                        mainActivity.binding.navigationView.getMenu().findItem(R.id.navArchive).setChecked(true);
                    } else if (intValue == 2) {
                        mainActivity.binding.navigationView.getMenu().findItem(R.id.navTrash).setChecked(true);
                    }
                    UiHelpers.loadBanner(1, 4, mainActivity.binding.adView);
                }
                return;
            }
            case 3: {
                SortOption sortOption = (SortOption) obj;
                mainActivity.getClass();
                if (sortOption != null) {
                    // Code 1 gives an error toast using the label, or the gen_error string when
                    // the label is null or empty. Other non-zero codes show nothing and skip
                    // hiding the keyboard.
                    int code = NoteMapper.toCode(sortOption.type);
                    String str = sortOption.label;
                    if (code != 0) {
                        if (code == 1) {
                            Toast customToast = UiHelpers.makeToast(mainActivity, (str == null || str.isEmpty()) ? NoteApp.appContext.getResources().getString(R.string.gen_error) : str);
                            if (customToast != null) {
                                customToast.show();
                            }
                        }
                    } else {
                        // With code 0, value picks the reaction. 1 shows an archive or unarchive
                        // snackbar. 2 outside the trash section shows a delete snackbar with undo.
                        // Anything else shows a toast of the label or, for 3 with no usable label,
                        // a plain restored toast.
                        int value = sortOption.value;
                        if (value == 1) {
                            CoordinatorLayout coordinatorLayout = mainActivity.binding.coordinatorLayout;
                            StringBuilder builder;
                            String suffix;
                            // The wording depends on the section: 1 reads "unarchived", and any
                            // other section, including no value yet, reads "archived".
                            if (mainActivity.viewModel.section.getValue() != null && ((Integer) mainActivity.viewModel.section.getValue()).intValue() == 1) {
                                builder = new StringBuilder("Note: ");
                                builder.append(mainActivity.selectedNote.name);
                                suffix = " unarchived!";
                            } else {
                                builder = new StringBuilder("Note: ");
                                builder.append(mainActivity.selectedNote.name);
                                suffix = " archived!";
                            }
                            UndoSnackbar snackbar = UndoSnackbar.make(coordinatorLayout, builder.append(suffix).toString(), 5000);
                            int color = mainActivity.getResources().getColor(R.color.snackBarActionColor);
                            SnackbarFrame snackbarLayout = snackbar.layout;
                            ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView().setTextColor(color);
                            // The undo uses kind 3, which flips archived back.
                            snackbar.setActionListener(new MainActivityClickListener(mainActivity, 3));
                            snackbarLayout.setBackgroundTintList(ColorStateList.valueOf(mainActivity.getResources().getColor(R.color.customToastBackground)));
                            snackbar.show();
                        } else if (value != 2 || Integer.valueOf(2).equals(mainActivity.viewModel.section.getValue())) {
                            // Value -1 shows nothing, because it is barred from the label toast
                            // and is not 3. Example: value 2 while the trash section (2) is shown,
                            // with a non-empty label, gives a label toast instead of a snackbar.
                            if (str != null && !str.isEmpty() && value != -1) {
                                Toast customToast = UiHelpers.makeToast(mainActivity, str);
                                if (customToast != null) {
                                    customToast.show();
                                }
                            } else if (value == 3) {
                                // Unlike the other toasts, this one does not try
                                // UiHelpers.makeToast first.
                                Toast.makeText(mainActivity, mainActivity.selectedNote.name + " restored!", 0).show();
                            }
                        } else {
                            UndoSnackbar snackbar = UndoSnackbar.make(mainActivity.binding.coordinatorLayout, "Note: " + mainActivity.selectedNote.name + " deleted!", 5000);
                            int color = mainActivity.getResources().getColor(R.color.snackBarActionColor);
                            SnackbarFrame snackbarLayout = snackbar.layout;
                            ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView().setTextColor(color);
                            snackbar.setActionListener(new MainActivityClickListener(mainActivity, 4));
                            snackbarLayout.setBackgroundTintList(ColorStateList.valueOf(mainActivity.getResources().getColor(R.color.customToastBackground)));
                            snackbar.show();
                        }
                        // Runs after every code-0 option, whichever message was shown.
                        UiHelpers.hideKeyboard(mainActivity);
                    }
                }
                return;
            }
            case 4: {
                Integer num = (Integer) obj;
                // Re-post the current query so the note list is reloaded.
                MutableLiveData searchQuery = mainActivity.viewModel.searchQuery;
                searchQuery.setValue((String) searchQuery.getValue());
                return;
            }
            default: {
                String str2 = (String) obj;
                if (mainActivity.binding != null && mainActivity.binding.rvNotes != null) {
                    // Any value other than "Grid style view", ignoring case, selects a linear
                    // layout. A null value throws here once binding and rvNotes exist.
                    if (str2.equalsIgnoreCase("Grid style view")) {
                        mainActivity.binding.rvNotes.setLayoutManager(new StaggeredGridLayoutManager());
                        return;
                    } else {
                        mainActivity.binding.rvNotes.setLayoutManager(new LinearLayoutManager(1));
                        return;
                    }
                }
                return;
            }
        }
    }
}
