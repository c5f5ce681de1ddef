/*
 * Puts the views of the creators-and-friends selection layout into the target activity's fields
 * and sends their click, editor-action, focus and text-change events to the activity's handler
 * methods, under Butter Knife's Unbinder contract. The constructor looks up each view by id inside
 * a source view, stores it on the target, and keeps a private reference to each view that got a
 * listener. unbind uses those references to detach every listener, nulls the target's view fields,
 * and can run only once per binding.
 */
package com.beldaza.ui.creators.select;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldaza.R;

public class SelectCreatorsFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; set to null by the first unbind, which is how a
   * second call is detected.
   */
  private SelectCreatorsFriendsActivity target;

  /**
   * Views that received listeners are kept apart from the target's fields, so unbind can still
   * remove the listeners after it has nulled those fields.
   */
  private View boundSearchEt;
  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher boundSearchEtTextWatcher;
  private View boundClearSearchIv;
  private View boundSortCreatorsIv;
  private View boundFriendsTv;
  private View boundStylistsTv;
  private View boundPopularTv;
  private View boundNewTv;
  private View boundBackIv;
  private View boundSearchIv;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set: each
   * required lookup below fails if its id is not found under the source view.
   */
  public SelectCreatorsFriendsActivity_ViewBinding(SelectCreatorsFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCreatorsFriendsActivity_ViewBinding(final SelectCreatorsFriendsActivity target, View source) {
    this.target = target;

    // The description string is used only in the error that findRequiredView raises when the id is
    // missing.
    target.view = Utils.findRequiredView(source, R.id.selectCreatorsFriendsActivity, "field 'view'");
    // One local is reused for every lookup that also attaches listeners, and each value is copied
    // into its bound field before the next lookup replaces it.
    View view;
    // The search field alone gets three handlers (editor action, focus change and text change), so
    // its single lookup is described with all of them.
    view = Utils.findRequiredView(source, R.id.searchEt_SelectCreatorsFriendsAct, "field 'searchEt', method 'onSearchEtEnter', method 'searchEtOnFocusChange', and method 'searchEtAfterTextChanged'");
    target.searchEt = Utils.castView(view, R.id.searchEt_SelectCreatorsFriendsAct, "field 'searchEt'", EditText.class);
    boundSearchEt = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The activity's boolean is returned as is, so the activity decides whether the editor
        // action counts as consumed.
        return target.onSearchEtEnter(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the new focus state is passed on; the view argument is dropped.
        target.searchEtOnFocusChange(p1);
      }
    });
    // Only afterTextChanged forwards to the activity; the other two callbacks do nothing, so the
    // activity sees the text once per edit, after the change is applied.
    boundSearchEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchEtAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(boundSearchEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.clearSearchIv_SelectCreatorsFriendsAct, "field 'clearSearchIv' and method 'onClearSearchIvClick'");
    target.clearSearchIv = Utils.castView(view, R.id.clearSearchIv_SelectCreatorsFriendsAct, "field 'clearSearchIv'", ImageView.class);
    boundClearSearchIv = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearSearchIvClick();
      }
    });
    // The field is sortCreatorsIv but the click goes to onFiltersIvClick.
    view = Utils.findRequiredView(source, R.id.sortCreatorsIv_SelectCreatorsFriendsAct, "field 'sortCreatorsIv' and method 'onFiltersIvClick'");
    target.sortCreatorsIv = Utils.castView(view, R.id.sortCreatorsIv_SelectCreatorsFriendsAct, "field 'sortCreatorsIv'", ImageView.class);
    boundSortCreatorsIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFiltersIvClick();
      }
    });
    // Views with no handler are looked up and cast in one step, and they are not stored in a bound
    // field because there is no listener to remove.
    target.buttonsLl = Utils.findRequiredViewAsType(source, R.id.buttonsLl_SelectCreatorsFriendsAct, "field 'buttonsLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.friendsTv_SelectCreatorsFriendsAct, "field 'friendsTv' and method 'onFriendsTvClick'");
    target.friendsTv = Utils.castView(view, R.id.friendsTv_SelectCreatorsFriendsAct, "field 'friendsTv'", TextView.class);
    boundFriendsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendsTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.stylistsTv_SelectCreatorsFriendsAct, "field 'stylistsTv' and method 'onStylistsTvClick'");
    target.stylistsTv = Utils.castView(view, R.id.stylistsTv_SelectCreatorsFriendsAct, "field 'stylistsTv'", TextView.class);
    boundStylistsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStylistsTvClick();
      }
    });
    target.creatorsFriendsRv = Utils.findRequiredViewAsType(source, R.id.creatorsFriendsRv_SelectCreatorsFriendsAct, "field 'creatorsFriendsRv'", RecyclerView.class);
    target.filtersFriendsCl = Utils.findRequiredViewAsType(source, R.id.filtersFriendsCl_SelectCreatorsFriendsAct, "field 'filtersFriendsCl'", ConstraintLayout.class);
    target.colleagueTv = Utils.findRequiredViewAsType(source, R.id.colleagueTv_SelectCreatorsFriendsAct, "field 'colleagueTv'", TextView.class);
    target.relativeTv = Utils.findRequiredViewAsType(source, R.id.relativeTv_SelectCreatorsFriendsAct, "field 'relativeTv'", TextView.class);
    target.friendTv = Utils.findRequiredViewAsType(source, R.id.friendTv_SelectCreatorsFriendsAct, "field 'friendTv'", TextView.class);
    target.sortCreatorsCl = Utils.findRequiredViewAsType(source, R.id.sortCreatorsCl_SelectCreatorsFriendsAct, "field 'sortCreatorsCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.popularTv_SelectCreatorsFriendsAct, "field 'popularTv' and method 'onPopularTvClick'");
    target.popularTv = Utils.castView(view, R.id.popularTv_SelectCreatorsFriendsAct, "field 'popularTv'", TextView.class);
    boundPopularTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPopularTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.newTv_SelectCreatorsFriendsAct, "field 'newTv' and method 'onNewTvClick'");
    target.newTv = Utils.castView(view, R.id.newTv_SelectCreatorsFriendsAct, "field 'newTv'", TextView.class);
    boundNewTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewTvClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_SelectCreatorsFriendsAct, "field 'progressBar'", ProgressBar.class);
    target.friendsNotFoundTv = Utils.findRequiredViewAsType(source, R.id.friendsNotFoundTv_SelectCreatorsFriendsAct, "field 'friendsNotFoundTv'", TextView.class);
    // The back and search icons bind a method but no field, so the target gets no reference to
    // them and the bound field is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.backIv_SelectCreatorsFriendsAct, "method 'onBackTvClick'");
    boundBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchIv_SelectCreatorsFriendsAct, "method 'onSearchIvClick'");
    boundSearchIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchIvClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCreatorsFriendsActivity target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a call made while unbind is still running also
    // throws.
    this.target = null;

    // Nulling each field releases the activity's references to the views; these fields must not be
    // used after unbind.
    target.view = null;
    target.searchEt = null;
    target.clearSearchIv = null;
    target.sortCreatorsIv = null;
    target.buttonsLl = null;
    target.friendsTv = null;
    target.stylistsTv = null;
    target.creatorsFriendsRv = null;
    target.filtersFriendsCl = null;
    target.colleagueTv = null;
    target.relativeTv = null;
    target.friendTv = null;
    target.sortCreatorsCl = null;
    target.popularTv = null;
    target.newTv = null;
    target.progressBar = null;
    target.friendsNotFoundTv = null;

    ((TextView) boundSearchEt).setOnEditorActionListener(null);
    // Focus and editor-action listeners are removed by setting them to null, but the text watcher
    // has to be removed by instance on the next line.
    boundSearchEt.setOnFocusChangeListener(null);
    ((TextView) boundSearchEt).removeTextChangedListener(boundSearchEtTextWatcher);
    // Dropping the watcher after removal also releases its reference to the activity through the
    // captured target.
    boundSearchEtTextWatcher = null;
    boundSearchEt = null;
    boundClearSearchIv.setOnClickListener(null);
    boundClearSearchIv = null;
    boundSortCreatorsIv.setOnClickListener(null);
    boundSortCreatorsIv = null;
    boundFriendsTv.setOnClickListener(null);
    boundFriendsTv = null;
    boundStylistsTv.setOnClickListener(null);
    boundStylistsTv = null;
    boundPopularTv.setOnClickListener(null);
    boundPopularTv = null;
    boundNewTv.setOnClickListener(null);
    boundNewTv = null;
    boundBackIv.setOnClickListener(null);
    boundBackIv = null;
    boundSearchIv.setOnClickListener(null);
    boundSearchIv = null;
  }
}
