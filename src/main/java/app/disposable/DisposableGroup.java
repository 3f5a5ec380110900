/*
 * Holds a set of Disposables and disposes all of them once, when the group itself is disposed;
 * anything added after that is disposed at once instead of being stored. The volatile disposed
 * flag is read first without locking for a fast exit, then checked again inside
 * synchronized(this), and every change to the set happens under that lock. dispose detaches the
 * set under the lock, then disposes its items outside the lock and collects their failures. delete
 * takes one item out by probing the set's table directly, and remove does the same and then
 * disposes that item.
 */
package app.disposable;

import androidx.activity.s_2;

import io.reactivex.disposables.CompositeDisposable$Exception;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.OpenHashSet$IOException;

import java.util.ArrayList;
import java.util.List;

import checks.FailureChecks;
import container.DisposableContainer;
import io.reactivex.internal.util.ExceptionHelper;
import util.ObjectHashSet;

/**
 * A container for disposables which allows adding and removing
 * individual disposable items while active, or disposing them all at once.
 */
public final class DisposableGroup implements Disposable, DisposableContainer {

    /**
     * Created by the first add and set to null by dispose; guarded by this object's monitor.
     */
    public ObjectHashSet<Disposable> disposables;

    /**
     * Once true it never goes back to false. Being volatile lets the unlocked checks in add,
     * delete and dispose see a value written under the lock by another thread.
     */
    public volatile boolean disposed;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        ObjectHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }
        // Null when nothing was added before disposal.
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // Walks the raw table, so empty null slots fail the instanceof test and are skipped.
        // Holding the lock is not needed because the field no longer refers to this set.
        Object[] array = set.table;
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    s_2.x0(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        // Every item is tried before anything is thrown. A single failure is rethrown through
        // wrapOrThrow, while two or more are bundled into a CompositeException.
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectHashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new ObjectHashSet<Disposable>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached once the group is disposed: the item is disposed right away and false is
        // returned, so nothing added late stays live.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        try {
            // The item is disposed only when delete actually removed it, so an item absent from
            // this group is left untouched.
            if (delete(disposable)) {
                disposable.dispose();
                return true;
            }
        } catch (CompositeDisposable$Exception ignore) {
        }
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        FailureChecks.requireNonNull("Disposable item is null", disposable);
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            ObjectHashSet<Disposable> set = disposables;
            if (set == null) {
                return false;
            }
            boolean removed = false;
            try {
                // look up the slot by hash with linear probing, then remove that entry
                Object[] table = set.table;
                int mask = set.mask;
                // The probe finds the item only by repeating the slot rule used for the set's
                // table. The hash is multiplied by the constant, folded with its upper 16 bits and
                // masked, then stepped by +1 and wrapped through the mask. With mask 15, a probe
                // at slot 15 moves on to slot 0.
                int hash = disposable.hashCode() * -1640531527;
                int pos = (hash ^ hash >>> 16) & mask;
                Object current = table[pos];
                if (current != null) {
                    if (current.equals(disposable)) {
                        removed = set.removeEntry(pos, mask, table);
                    } else {
                        while (true) {
                            pos = pos + 1 & mask;
                            current = table[pos];
                            // An empty slot ends the probe run, which means the item is not in the
                            // set.
                            if (current == null) {
                                break;
                            }
                            if (current.equals(disposable)) {
                                removed = set.removeEntry(pos, mask, table);
                                break;
                            }
                        }
                    }
                }
            } catch (OpenHashSet$IOException ignore) {
            }
            if (!removed) {
                return false;
            }
        }
        return true;
    }
}
