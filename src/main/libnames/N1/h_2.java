// androidx.core's TextViewCompat selection ActionMode callback wrapper (OreoCallback), made through
// TextViewCompat.wrapCustomSelectionActionModeCallback; each call goes to the wrapped callback
package N1;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class h_2 implements ActionMode.Callback {
    private final ActionMode.Callback wrapped;

    public h_2(ActionMode.Callback callback, TextView textView) {
        this.wrapped = TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrapped.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrapped.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrapped.onDestroyActionMode(mode);
    }
}
