/*
 * Implements the setting-user item binding: each setter stores its value, sets one dirty bit and
 * asks for a rebind, and executeBindings later turns those bits into view updates. The dirty mask
 * is shared by the setters and the binding pass, and each access to it is guarded by
 * synchronized(this). A type of 4 replaces the content text with the formatted sum of earned and
 * convertible tokens. The two token counts are also formatted into their own text views, and the
 * hide flag goes to a BindingAdapters call on a nested layout. The constructor collects the views,
 * clears their tags and schedules a full first pass.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.binding.BindingAdapters;
import jalsalin.com.stockmarketsimulator.utils.Utils;

public class ItemSettingUserBindingImpl extends ItemSettingUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout9, 7);
        sViewsWithIds.put(R.id.textConvertible, 8);
        sViewsWithIds.put(R.id.textEarned, 9);
    }
    /**
     * Bound views without ids, held only here: index 3 receives the hide flag, and 5 and 6 show
     * the convertible and earned tokens.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemSettingUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one more than the highest slot index 9 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSettingUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once it has been captured. setRootTag then attaches
        // this binding to the root view so it can later be found from that view.
        this.cardView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Each mask tested in executeBindings includes
                // it, so this one bit makes every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its setter and returns false for ids this layout does not use.
        // Each cast assumes the matching type: a wrong type throws ClassCastException, and a null
        // for id 47 throws NullPointerException when it is unboxed to int.
        boolean variableSet = true;
        if (7 == variableId) {
            setContent((String) variable);
        }
        else if (10 == variableId) {
            setEarnedTokens((Double) variable);
        }
        else if (14 == variableId) {
            setIsHide((Boolean) variable);
        }
        else if (42 == variableId) {
            setTitle((String) variable);
        }
        else if (47 == variableId) {
            setType((Integer) variable);
        }
        else if (8 == variableId) {
            setConvertibleTokens((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers of the property id, then schedule a rebind. This way the binding pass sees
     * the new value together with its bit.
     */
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setEarnedTokens(@Nullable Double EarnedTokens) {
        this.mEarnedTokens = EarnedTokens;
        synchronized(this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsHide(@Nullable Boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setConvertibleTokens(@Nullable Double ConvertibleTokens) {
        this.mConvertibleTokens = ConvertibleTokens;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so bits that setters set while this pass
        // runs are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local before any view is touched, and the rest of the
        // pass uses those locals.
        java.lang.String content = mContent;
        java.lang.String commonEarnedTokens = null;
        java.lang.Double earnedTokens = mEarnedTokens;
        java.lang.Boolean isHide = mIsHide;
        java.lang.String title = mTitle;
        int type = mType;
        java.lang.Double convertibleTokens = mConvertibleTokens;
        java.lang.String commonConvertibleTokens = null;
        java.lang.String typeContentEarnedTokensConvertibleTokensEarnedTokens = null;
        boolean javaLangBooleanIsHideUnboxed = false;
        java.lang.String typeContent = null;
        boolean typeEqual4 = false;

        // Earned tokens are reformatted when they change or on a full invalidate (mask 0x42).
        // formatPriceSIM gets false here and true for the convertible tokens.
        if ((dirtyFlags & 0x42L) != 0) {

                commonEarnedTokens = Utils.formatPriceSIM(earnedTokens, false);
        }
        // read isHide.booleanValue()
        if ((dirtyFlags & 0x44L) != 0) {
        // A null hide flag leaves the unboxed value false, and showHide then receives false.
        if(isHide != null) {
            // read isHide.booleanValue()
        javaLangBooleanIsHideUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isHide);
        }
        }
        // read type == 4
        if ((dirtyFlags & 0x73L) != 0) {
            // Mask 0x73 covers content, earned tokens, type, convertible tokens and full
            // invalidate, because all of them feed the textView4 text.
            typeEqual4 = (type) == (4);
        }
        // Records which branch of the type check applies: 0x100 when type is 4, otherwise 0x80.
        // Only 0x100 is tested below, to decide whether the token sum has to be formatted.
        if ((dirtyFlags & 0x73L) != 0) {
        if(typeEqual4) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                commonConvertibleTokens = Utils.formatPriceSIM(convertibleTokens, true);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // Null token counts unbox to 0. For example, earned 10.0 and convertible 5.5 give
                // formatPriceSIM(15.5, false), which is shown in textView4.
                typeContentEarnedTokensConvertibleTokensEarnedTokens = Utils.formatPriceSIM(androidx.databinding.ViewDataBinding.safeUnbox(earnedTokens) + androidx.databinding.ViewDataBinding.safeUnbox(convertibleTokens), false);
        }
        // read type == 4 ? ((EarnedTokens) + (ConvertibleTokens)) : content
        if ((dirtyFlags & 0x73L) != 0) {
        // Type 4 shows the token sum; any other type shows content as it is, including null.
        if(typeEqual4) {
                typeContent = typeContentEarnedTokensConvertibleTokensEarnedTokens;
        }
        else {
                typeContent = content;
        }
        }
        // Each view is written only when a bit it depends on is set, so changing just the title
        // leaves the other four views untouched.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardView, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            BindingAdapters.showHide(this.mboundView3, javaLangBooleanIsHideUnboxed);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commonConvertibleTokens);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commonEarnedTokens);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, typeContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): earnedTokens
        flag 2 (0x4L): isHide
        flag 3 (0x8L): title
        flag 4 (0x10L): type
        flag 5 (0x20L): convertibleTokens
        flag 6 (0x40L): null
        flag 7 (0x80L): type == 4 ? (earnedTokens) + (convertibleTokens) : content
        flag 8 (0x100L): type == 4 ? (earnedTokens) + (convertibleTokens) : content
    flag mapping end*/
}
