/*
 * Binds a note editing screen to NoteViewModel. Four LiveData values (mode, title, note and a
 * loading flag) drive icons, text, hints, enabled states and visibilities, and clicks on the
 * screen's buttons run note actions against the same view model. Changes are tracked as bits in
 * dirtyFlags: g sets the bit for a registration id, d reports whether any bit is pending, and c
 * takes and clears the bits and redraws only the views whose bits are set. The constructor marks
 * everything dirty, so the first c pass attaches the listeners and fills every view. onClick
 * changes the view model's LiveData, and c then draws those values.
 */
package app.binding;

import bindingadapters.CamUtils;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.m_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import click.EditClickHandler;

import callbacks.CheckedChangeCallback;

import com.bellenia.notes.NoteApp;
import com.bellenia.notes.R;
import com.bellenia.notes.data.NoteRepository;
import com.bellenia.notes.generated.callback.OnClickListener;
import com.bellenia.notes.ui.UiHelpers;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.do0;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import compat.DialogParams;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import model.Note;

import notes.ui.SortOption;
import notes.ui.UiEvent;

import resources.DrawableLoader;

import theme.ThemedContext;

import util.Strings;

import viewmodel.NoteCallback;
import viewmodel.NoteDialogListener;
import viewmodel.NoteViewModel;

/**
 * A UI helper class that overrides methods of bindings.
 */
public final class NoteEditBindingImpl extends NoteEditBinding implements EditClickHandler {
    /**
     * Each click listener is built in the constructor with the number of the onClick case that
     * performs its action.
     */
    private final OnClickListener shareListener;
    private final OnClickListener saveListener;
    private final OnClickListener deleteListener;
    private final OnClickListener markedListener;
    private final OnClickListener lockListener;
    private final OnClickListener restoreListener;
    private final OnClickListener archiveListener;
    private final OnClickListener backListener;
    /**
     * Attached to titleEdit in the first c pass; id 0 makes it copy the title text into
     * titleLiveData.
     */
    private final TextChangeListener titleTextWatcher = new TextChangeListener(this, 0);
    private final CheckedChangeCallback contentTextWatcher = new CheckedChangeCallback(4, this);

    /**
     * Pending-update bits: 1 mode, 2 title, 4 note, 8 loading, and 0x20 for the first full bind.
     * The bits are read and written under synchronized(this) after construction, and the
     * constructor replaces the -1 start value with 32 before it returns.
     */
    public long dirtyFlags = -1L;

    private final TextView charCountText;

    /**
     * Gives the layout ids btnGroup and adView the slots 15 and 16; the map goes to m_2.f along
     * with the size 17.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btnGroup, 15);
        viewIdMap.put(R.id.adView, 16);
    }

    public NoteEditBindingImpl(View root) {
        this(root, m_2.f(root, 17, viewIdMap));
    }

    /**
     * Array positions decide which view each field gets, for example slot 1 backButton, 2
     * lockIcon, 3 deleteButton, 9 contentEdit, 11 titleEdit and 16 adView. charCountText at slot 8
     * is kept only in this class because the base class has no field for it.
     */
    private NoteEditBindingImpl(View root, Object[] bindings) {
        super(root, (AdView) bindings[16], ((ImageView) bindings[5]), ((ImageView) bindings[1]),
                ((ImageView) bindings[3]), ((ImageView) bindings[2]), ((ImageView) bindings[6]),
                ((Button) bindings[13]), ((FloatingActionButton) bindings[12]),
                ((ImageView) bindings[4]), ((ConstraintLayout) bindings[0]),
                ((EditText) bindings[11]), ((EditText) bindings[9]), ((Group) bindings[14]),
                ((ProgressBar) bindings[10]), ((TextView) bindings[7]));

        this.charCountText = (TextView) bindings[8];

        // Clears the plain tag on each bound view, then stores this binding on the root view under
        // the key R.id.dataBinding.
        this.archiveIcon.setTag(null);
        this.backButton.setTag(null);
        this.deleteButton.setTag(null);
        this.lockIcon.setTag(null);
        this.markedIcon.setTag(null);
        this.restoreButton.setTag(null);
        this.saveFab.setTag(null);
        this.shareButton.setTag(null);
        this.topLayout.setTag(null);
        this.titleEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.buttonGroup.setTag(null);
        this.charCountText.setTag(null);
        this.progressBar.setTag(null);
        this.dateText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // listeners
        this.shareListener = new OnClickListener(this, 4, 1);
        // The numbers match the onClick cases: back 1, lock 2, delete 3, share 4, archive 5,
        // marked 6, save 7, restore 8.
        this.saveListener = new OnClickListener(this, 7, 1);
        this.deleteListener = new OnClickListener(this, 3, 1);
        this.markedListener = new OnClickListener(this, 6, 1);
        this.lockListener = new OnClickListener(this, 2, 1);
        this.restoreListener = new OnClickListener(this, 8, 1);
        this.archiveListener = new OnClickListener(this, 5, 1);
        this.backListener = new OnClickListener(this, 1, 1);

        // mark all bindings dirty and schedule the first rebind
        synchronized (this) {
            // Bit 0x20 is in every mask that c tests, so the first pass attaches the listeners and
            // fills every view even though no LiveData has changed yet.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Runs one action per button number. Every case reads mViewModel once and does nothing when it
     * is null.
     */
    @Override
    public final void onClick(int callbackId) {
        Context context;
        Toast toast;
        switch (callbackId) {
            case 1: {
                NoteViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    View root = this.e;
                    viewModel.goBack(root.getContext());
                }

                return;
            }
            case 2: {
                NoteViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    MutableLiveData noteLiveData = viewModel.noteLiveData;

                    // Flips locked on the current Note object and sets the same object back, so
                    // observers of noteLiveData see the change; c picks the lock icon from
                    // note.locked. A null note is ignored.
                    if (noteLiveData.getValue() != null) {
                        Note note = (Note) noteLiveData.getValue();
                        note.locked ^= true;
                        noteLiveData.setValue(note);
                    }
                }

                return;
            }
            case 3: {
                NoteViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    View root = this.e;
                    context = root.getContext();
                    // Asks for the keyboard to hide first, then shows a confirmation dialog with
                    // OK paired with NoteDialogListener code 2 and a Cancel button that has no
                    // listener.
                    viewModel.eventLiveData.setValue(UiEvent.KEYBOARD_HIDE);
                    do0 builder = new do0(new ThemedContext(context,
                            R.style.AlertDialogCustom));
                    builder.n("OK", new NoteDialogListener(viewModel, 2));
                    DialogParams params = (DialogParams) builder.v;
                    params.negativeButtonText = "Cancel";
                    params.negativeButtonListener = null;
                    builder.m();
                    LiveData modeLiveData = viewModel.modeLiveData;
                    String msg;

                    // Mode 2 shows the trash-view message. Any other mode, including a null value,
                    // asks the plain delete question.
                    msg = modeLiveData.getValue() != null && ((Integer) modeLiveData.getValue()).intValue() == 2 ?
                            context.getString(R.string.msg_delete_trash_view) : "Are you sure you want to " +
                            "delete this note ?";


                    ((DialogParams) builder.v).message = msg;
                    builder.l().show();
                }
                return;
            }
            case 4: {
                NoteViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    View root = this.e;
                    context = root.getContext();
                    String noDataMessage = "There is no data to send!";
                    LiveData titleLiveData = viewModel.titleLiveData;
                    LiveData noteLiveData;

                    // Sharing needs a non-null title value and a non-null note, and then at least
                    // one of title or content must be non-empty. Example: content "milk" with
                    // title "Groceries" sends "milk\n\nGroceries"; an empty title with content
                    // "milk" sends "milk"; both empty fall through to the toast.
                    if (titleLiveData.getValue() != null && (noteLiveData = viewModel.noteLiveData).getValue() != null) {
                        if (!((String) titleLiveData.getValue()).isEmpty() || ((Note) noteLiveData.getValue()).content != null
                                && !((Note) noteLiveData.getValue()).content.isEmpty()) {
                            StringBuilder msg = new StringBuilder();
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            if (noteLiveData.getValue() != null && ((Note) noteLiveData.getValue()).content != null
                                    && !((Note) noteLiveData.getValue()).content.isEmpty()) {
                                msg.append(((Note) noteLiveData.getValue()).content);
                            }

                            if (titleLiveData.getValue() != null && !((String) titleLiveData.getValue()).isEmpty()) {
                                msg.append("\n\n");
                                msg.append((String) titleLiveData.getValue());
                            }

                            intent.putExtra("android.intent.extra.TEXT", msg.toString());
                            intent.setType("text/plain");
                            context.startActivity(Intent.createChooser(intent, null));
                            return;
                        }

                        // Falls back to a plain Toast with duration 0 (LENGTH_SHORT) when UiHelpers.makeToast
                        // returns null.
                        toast = UiHelpers.makeToast(context, noDataMessage);
                        if (toast == null) {
                            toast = Toast.makeText(context, noDataMessage, 0);
                        }
                    } else {
                        // The same toast as above, for a missing title value or a missing note.
                        toast = UiHelpers.makeToast(context, noDataMessage);
                        if (toast == null) {
                            toast = Toast.makeText(context, noDataMessage, 0);
                        }
                    }

                    toast.show();
                }

                return;
            }
            case 5: {
                NoteViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    MutableLiveData noteLiveData = viewModel.noteLiveData;

                    if (noteLiveData.getValue() != null) {
                        Note note = (Note) noteLiveData.getValue();
                        // The same toggle as lock, applied to archived; c shows ic_archive when it
                        // is set and the outline icon when it is cleared.
                        note.archived ^= true;
                        noteLiveData.setValue(note);
                    }
                }

                return;
            }
            case 6: {
                NoteViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    MutableLiveData noteLiveData = viewModel.noteLiveData;

                    if (noteLiveData.getValue() != null) {
                        Note note = (Note) noteLiveData.getValue();
                        // The same toggle, applied to pinned; markedIcon shows a filled or an
                        // outline bookmark.
                        note.pinned ^= true;
                        noteLiveData.setValue(note);
                    }
                }

                return;
            }
            case 7: {
                NoteViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    viewModel.saveNote();
                }

                return;
            }
            case 8: {
                NoteViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    LiveData noteLiveData = viewModel.noteLiveData;

                    if (noteLiveData.getValue() != null) {
                        // take the note out of the trash and store it in the background
                        Note note = (Note) noteLiveData.getValue();
                        // Both trash markers are cleared on the in-memory note before the store
                        // starts, so the object already reads as restored even if the update later
                        // fails.
                        note.deleted = false;
                        note.deletedOn = null;
                        CompositeDisposable disposables = viewModel.disposables;
                        // The store is scheduled on Schedulers.io() and observed through
                        // AndroidSchedulers.mainThread(). NoteCallback 3 handles success and 4 handles
                        // failure.
                        Completable source = NoteRepository.updateNote(note).subscribeOn(Schedulers.io());
                        Scheduler mainScheduler = AndroidSchedulers.mainThread();
                        Completable observed = source.observeOn(mainScheduler);
                        NoteCallback onSuccess = new NoteCallback(viewModel, 3);
                        NoteCallback onError = new NoteCallback(viewModel, 4);
                        Disposable observer = observed.subscribe(onSuccess, onError);
                        // Adding the subscription to the view model's CompositeDisposable means
                        // that disposing the container also cancels a store that is still pending.
                        disposables.add(observer);
                        return;
                    }

                    // With no note loaded the restore cannot run, so the generic error string goes
                    // to errorLiveData instead.
                    String errStr = NoteApp.appContext.getResources().getString(R.string.gen_error);
                    viewModel.errorLiveData.setValue(SortOption.ofTypeTwo(errStr, -1));
                }

                return;
            }
            default:
        }
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock, then computes values and writes
     * views outside it; a change that arrives meanwhile sets a fresh bit and is drawn on the next
     * pass. Each section runs only when its mask hits: 0x31 mode, 0x32 title, 0x34 note, 0x38
     * loading, and each mask includes 0x20.
     */
    @Override
    public final void c() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NoteViewModel viewModel = this.mViewModel;
        boolean editable;
        int restoreVisibility;
        int saveVisibility;
        String title;
        String dateString;
        String content;
        boolean archived;
        boolean locked;
        boolean contentEmpty;
        boolean notLoading;
        boolean bookmarked;
        int progressVisibility;
        String textLength;

        // Outside a section that hits, its values keep defaults (false, null, 0). The view writes
        // further down test the same masks, so those defaults are never shown.
        if ((dirty & 0x3fL) != 0L) {
            long modeDirty = dirty & 0x31L;
            if (modeDirty != 0L) {
                MutableLiveData modeLiveData;
                if (viewModel != null) {
                    modeLiveData = viewModel.modeLiveData;
                } else {
                    modeLiveData = null;
                }

                // The registration ids used in this method (0 mode, 1 title, 2 note, 3 loading)
                // are the local ids that g dispatches on.
                this.updateLiveDataRegistration(0, modeLiveData);
                Integer mode;
                if (modeLiveData != null) {
                    mode = (Integer) modeLiveData.getValue();
                } else {
                    mode = null;
                }

                // mode 2 is the trash view
                boolean inTrash = (mode == null ? 0 : mode.intValue()) == 2;

                if (modeDirty != 0L) {
                    if (inTrash) {
                        dirty |= 0x200L | 0x2000L | 524288L;
                    } else {
                        dirty |= 0x100L | 0x1000L | 262144L;
                    }
                }

                // Trash mode (2) disables both edit fields, hides save and the button group (8,
                // GONE) and shows restore (0, VISIBLE). Any other mode, or a null mode, does the
                // reverse.
                editable = !inTrash;
                restoreVisibility = 8;
                if (inTrash) {
                    saveVisibility = 8;
                } else {
                    saveVisibility = 0;
                }
                if (inTrash) {
                    restoreVisibility = 0;
                }
            } else {
                editable = false;
                restoreVisibility = 0;
                saveVisibility = 0;
            }

            if ((dirty & 0x32L) != 0L) {
                MutableLiveData titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.titleLiveData;
                } else {
                    titleLiveData = null;
                }
                this.updateLiveDataRegistration(1, titleLiveData);
                if (titleLiveData != null) {
                    title = (String) titleLiveData.getValue();
                } else {
                    title = null;
                }
                // Example: the title "Hello" gives the pieces "5", " " and "chars"; a null title
                // counts as 0.
                textLength = Strings.concat(Strings.concat(String.valueOf(title != null ? title.length() : 0),
                        " "), "chars");
            } else {
                title = null;
                textLength = null;
            }

            long noteDirty = dirty & 0x34L;
            if (noteDirty != 0L) {
                MutableLiveData noteLiveData;
                if (viewModel != null) {
                    noteLiveData = viewModel.noteLiveData;
                } else {
                    noteLiveData = null;
                }

                this.updateLiveDataRegistration(2, noteLiveData);
                Note note;
                if (noteLiveData != null) {
                    note = (Note) noteLiveData.getValue();
                } else {
                    note = null;
                }

                // A null note shows unarchived, unlocked and unpinned icons and clears the content
                // and date text.
                if (note != null) {
                    dateString = note.createdAt;
                    bookmarked = note.pinned;
                    content = note.content;
                    archived = note.archived;
                    locked = note.locked;
                } else {
                    archived = false;
                    locked = false;
                    content = null;
                    dateString = null;
                    bookmarked = false;
                }

                // Null content and "" both count as empty.
                contentEmpty = (content != null ? content.length() : 0) == 0;

                if (noteDirty != 0L) {
                    if (contentEmpty) {
                        dirty |= 0x8000L;
                    } else {
                        dirty |= 0x4000L;
                    }
                }
            } else {
                archived = false;
                locked = false;
                content = null;
                contentEmpty = false;
                dateString = null;
                bookmarked = false;
            }

            long loadingDirty = dirty & 0x38L;
            if (loadingDirty != 0L) {
                MutableLiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.loadingLiveData;
                } else {
                    loadingLiveData = null;
                }
                this.updateLiveDataRegistration(3, loadingLiveData);
                Boolean loadingValue;
                if (loadingLiveData != null) {
                    loadingValue = (Boolean) loadingLiveData.getValue();
                } else {
                    loadingValue = null;
                }
                boolean isLoading;
                if (loadingValue == null) {
                    isLoading = false;
                } else {
                    isLoading = loadingValue;
                }

                if (loadingDirty != 0L) {
                    if (isLoading) {
                        dirty |= 0x800L | 131072L;
                    } else {
                        dirty |= 0x400L | 65536L;
                    }
                }

                notLoading = !isLoading;
                // While loading, the progress bar is shown (0); otherwise it is hidden but keeps
                // its space (4, INVISIBLE).
                progressVisibility = isLoading ? 0 : 4;
            } else {
                notLoading = false;
                progressVisibility = 0;
            }
        } else {
            notLoading = false;
            archived = false;
            locked = false;
            title = null;
            editable = false;
            content = null;
            textLength = null;
            saveVisibility = 0;
            contentEmpty = false;
            restoreVisibility = 0;
            bookmarked = false;
            dateString = null;
            progressVisibility = 0;
        }

        // Bit 0x4000 is set only for non-empty, and so non-null, content, so this start value is
        // false whenever the note section ran. The hint then depends on contentEmpty alone:
        // content "" or null gives "Unnamed Note", and content "abc" gives an empty hint.
        boolean useDefaultHint = (dirty & 0x4000L) != 0L && content == null;

        long noteDirty = dirty & 0x34L;
        String hint;
        if (noteDirty != 0L) {
            if (contentEmpty) {
                useDefaultHint = true;
            }
            if (noteDirty != 0L) {
                dirty |= useDefaultHint ? 128L : 64L;
            }
            hint = useDefaultHint ? "Unnamed Note" : "";
        } else {
            hint = null;
        }

        // Only the first pass (bit 0x20) attaches the click listeners and text watchers, so they
        // are set once rather than on every update.
        if ((dirty & 0x20L) != 0L) {
            this.archiveIcon.setOnClickListener(this.archiveListener);
            this.backButton.setOnClickListener(this.backListener);
            this.deleteButton.setOnClickListener(this.deleteListener);
            this.lockIcon.setOnClickListener(this.lockListener);
            this.markedIcon.setOnClickListener(this.markedListener);
            this.restoreButton.setOnClickListener(this.restoreListener);
            this.saveFab.setOnClickListener(this.saveListener);
            this.shareButton.setOnClickListener(this.shareListener);
            CamUtils.setTextWatcher(this.titleEdit,
                    this.titleTextWatcher);
            CamUtils.setTextWatcher(this.contentEdit,
                    this.contentTextWatcher);
        }

        // Icons, hint, content and date are redrawn together on any note change, and each icon
        // picks a filled or an outline drawable from its flag.
        if ((dirty & 0x34L) != 0L) {
            archiveIcon.setImageDrawable(DrawableLoader.load(this.archiveIcon.getContext(), archived ?
                    R.drawable.ic_archive : R.drawable.ic_archive_outline));
            lockIcon.setImageDrawable(DrawableLoader.load(this.lockIcon.getContext(), locked ?
                    R.drawable.baseline_lock_24 : R.drawable.baseline_lock_open_24));
            markedIcon.setImageDrawable(DrawableLoader.load(this.markedIcon.getContext(), bookmarked ?
                    R.drawable.baseline_bookmark_24 : R.drawable.baseline_bookmark_border_24));

            contentEdit.setHint(hint);
            CamUtils.setText(this.contentEdit, content);
            CamUtils.setText(this.dateText, dateString);
        }

        if ((dirty & 0x38L) != 0L) {
            // buttons are disabled while loading
            restoreButton.setEnabled(notLoading);
            saveFab.setEnabled(notLoading);
            progressBar.setVisibility(progressVisibility);
        }

        // buttonGroup follows saveVisibility, so in trash mode it disappears together with the
        // save button.
        if ((dirty & 0x31L) != 0L) {
            restoreButton.setVisibility(restoreVisibility);
            saveFab.setVisibility(saveVisibility);
            titleEdit.setEnabled(editable);
            contentEdit.setEnabled(editable);
            buttonGroup.setVisibility(saveVisibility);
        }

        // titleEdit and the character counter are rewritten from titleLiveData, which
        // TextChangeListener id 0 fills from titleEdit as the user types.
        if ((dirty & 0x32L) != 0L) {
            CamUtils.setText(titleEdit, title);
            CamUtils.setText(this.charCountText, textLength);
        }
    }

    /**
     * True while any bit is still waiting for c.
     */
    @Override
    public final boolean d() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Turns a change report into a dirty bit, only when fieldId is 0: local id 0 sets bit 1, id 1
     * sets bit 2, id 2 sets bit 4 and id 3 sets bit 8. Any other id, or a non-zero fieldId,
     * returns false and sets nothing.
     */
    @Override
    public final boolean g(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }

                    MutableLiveData liveData = (MutableLiveData) object;
                    return this.onChangeMarkedField(fieldId);
                }

                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeNoteField(fieldId);
            }

            MutableLiveData liveData = (MutableLiveData) object;
            return this.onChangeContentField(fieldId);
        }

        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    /**
     * Serves local id 1, the title registration, by setting bit 2.
     */
    public final boolean onChangeContentField(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Serves local id 3, the loading registration, by setting bit 8.
     */
    public final boolean onChangeMarkedField(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
    }

    /**
     * Serves local id 2, the note registration, by setting bit 4.
     */
    public final boolean onChangeNoteField(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
    }
}
