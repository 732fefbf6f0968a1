/*
 * Binds the table_row_header layout, a ConstraintLayout root with one TextView,
 * row_header_textview. The inflate overloads build the tree from that layout and pass its root to
 * bind. bind locates the TextView by id and wraps both views, or throws a NullPointerException
 * naming the id when the TextView is absent, so no partly filled binding is ever returned.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class TableRowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rowHeaderTextview;

  private TableRowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rowHeaderTextview) {
    this.rootView = rootView;
    this.rowHeaderTextview = rowHeaderTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only guides its layout params.
    View root = inflater.inflate(R.layout.table_row_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is kept in the outer variable so the code after the labeled block can turn it into a
      // resource name.
      id = R.id.row_header_textview;
      TextView rowHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderTextview == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new TableRowHeaderBinding((ConstraintLayout) rootView, rowHeaderTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
