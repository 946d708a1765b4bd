/*
 * Binds AreaActivity's toolbar, its name, phone and address inputs, and their clear icons, and
 * sends clicks on five of these views to onViewClicked. findRequiredViewAsType does every lookup,
 * so a missing id or a view of the wrong type fails at bind time with a message naming the field.
 * unbind nulls the fields and detaches those five listeners, and a second unbind throws.
 */
package com.valvitor.yingquxue.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitor.yingquxue.R;

public class AreaActivity_ViewBinding implements Unbinder {
  private AreaActivity target;

  /**
   * The five views that get a click listener, kept so unbind detaches exactly those.
   */
  private View[] clicks;

  @UiThread
  public AreaActivity_ViewBinding(AreaActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaActivity_ViewBinding(final AreaActivity target, View source) {
    this.target = target;

    target.finish = Utils.findRequiredViewAsType(source, R.id.im_tool_finish, "field 'finish' and method 'onViewClicked'", ImageButton.class);
    target.toolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'toolTitle'", TextView.class);
    target.toolSure = Utils.findRequiredViewAsType(source, R.id.tool_sure, "field 'toolSure' and method 'onViewClicked'", TextView.class);
    target.edActAreaName = Utils.findRequiredViewAsType(source, R.id.ed_act_area_name, "field 'edActAreaName'", EditText.class);
    target.imActAreaNamecle = Utils.findRequiredViewAsType(source, R.id.im_act_area_namecle, "field 'imActAreaNamecle' and method 'onViewClicked'", ImageView.class);
    target.edActAreaPhonenum = Utils.findRequiredViewAsType(source, R.id.ed_act_area_phonenum, "field 'edActAreaPhonenum'", EditText.class);
    target.imActAreaPhonenumcle = Utils.findRequiredViewAsType(source, R.id.im_act_area_phonenumcle, "field 'imActAreaPhonenumcle' and method 'onViewClicked'", ImageView.class);
    target.tvActAreaArea = Utils.findRequiredViewAsType(source, R.id.tv_act_area_area, "field 'tvActAreaArea' and method 'onViewClicked'", TextView.class);
    target.edActAreaAddress = Utils.findRequiredViewAsType(source, R.id.ed_act_area_address, "field 'edActAreaAddress'", EditText.class);
    // Built from the fields assigned above, so it must come after them; a new clickable view needs
    // both a field binding above and an entry here.
    clicks = new View[]{target.finish, target.tvActAreaArea, target.toolSure, target.imActAreaNamecle, target.imActAreaPhonenumcle};
    for (View view : clicks) {
      // Each view gets its own debounced listener and passes itself to onViewClicked, so the
      // handler receives the tapped view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaActivity target = this.target;
    // Unbinding works once, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toolTitle = null;
    target.toolSure = null;
    target.edActAreaName = null;
    target.imActAreaNamecle = null;
    target.edActAreaPhonenum = null;
    target.imActAreaPhonenumcle = null;
    target.tvActAreaArea = null;
    target.edActAreaAddress = null;

    for (View view : clicks) {
      view.setOnClickListener(null);
    }
    clicks = null;
  }
}
