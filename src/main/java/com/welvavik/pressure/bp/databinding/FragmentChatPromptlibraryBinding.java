/*
 * Binds the chat prompt library layout, whose root is a LinearLayoutCompat holding one
 * height-limited RecyclerView. inflate builds the view tree and hands its root to bind, which
 * looks up that list by id and wraps both views in a new binding, or throws naming the id if the
 * list is missing.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.MaxHeightRecyclerView;
import com.bloodpressure.health.healthtracker.R;

public final class FragmentChatPromptlibraryBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaxHeightRecyclerView recyclerVerticalTask;

  private FragmentChatPromptlibraryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaxHeightRecyclerView recyclerVerticalTask) {
    this.rootView = rootView;
    this.recyclerVerticalTask = recyclerVerticalTask;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPromptlibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPromptlibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only and attaches afterwards; a true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_promptlibrary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPromptlibraryBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, after breaking out on a miss, it can be turned into the
    // resource name used in the exception message.
    int id;
    missingId: {
      id = R.id.recycler_vertical_task;
      MaxHeightRecyclerView recyclerVerticalTask = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVerticalTask == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, otherwise a ClassCastException is
      // thrown.
      return new FragmentChatPromptlibraryBinding((LinearLayoutCompat) rootView,
          recyclerVerticalTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
