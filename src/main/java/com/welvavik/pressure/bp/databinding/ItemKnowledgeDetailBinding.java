/*
 * Base binding type for the knowledge-detail row, holding one bindable variable, an
 * InfoDetailItemModel, and no public view fields. ItemKnowledgeDetailBindingImpl implements
 * setItem to store the model, set its dirty bit and request a rebind. getItem returns the value
 * last stored, which is null before the first set. The inflate and bind overloads all resolve to
 * R.layout.item_knowledge_detail and fill in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.bloodpressure.health.healthtracker.R;

public abstract class ItemKnowledgeDetailBinding extends ViewDataBinding {
  @Bindable
  protected InfoDetailItemModel mItem;

  protected ItemKnowledgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable InfoDetailItemModel item);

  @Nullable
  public InfoDetailItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKnowledgeDetailBinding>inflateInternal(inflater, R.layout.item_knowledge_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKnowledgeDetailBinding>inflateInternal(inflater, R.layout.item_knowledge_detail, null, false, component);
  }

  public static ItemKnowledgeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowledgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_knowledge_detail.
    return (ItemKnowledgeDetailBinding)bind(component, view, R.layout.item_knowledge_detail);
  }
}
