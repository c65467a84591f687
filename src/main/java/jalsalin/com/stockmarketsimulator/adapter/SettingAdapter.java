/*
 * Builds the settings screen from Setting items whose type code serves both as the row's view type
 * and as the value sent to the OnClickSetting listener. Types 0 to 2 use a plain row, 6 a
 * disconnect button and 7 an empty row. Every other code uses the user-info row, which shows the
 * wallet address, the token balances with a toggling section, or the underlined chain text. The
 * token figures live in the Setting objects themselves, and the update methods overwrite them on
 * each TOKEN item.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemSettingBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemSettingButtonBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemSettingUserBinding;
import jalsalin.com.stockmarketsimulator.entity.Setting;
import jalsalin.com.stockmarketsimulator.utils.Objects;

public class SettingAdapter extends BaseAdapter<Setting, ViewDataBinding> {
    DataBindingComponent dataBindingComponent;

    /**
     * Codes 0 to 7 are item types. In this adapter, CONVERTIBLE and EARNED appear only as click
     * codes sent from the token row's two text views.
     */
    public static final int LOGIN = 0;
    public static final int FEEDBACK = 1;
    public static final int RATE_APP = 2;
    public static final int WALLET_ADDRESS = 3;
    public static final int TOKEN = 4;
    public static final int BINANCE_CHAIN = 5;
    public static final int DISCONNECT = 6;
    public static final int EMPTY = 7;
    public static final int CONVERTIBLE = 8;
    public static final int EARNED = 9;
    OnClickSetting listener;
    /**
     * Used to load the drawables and colors for the user and button rows.
     */
    Context context;

    public SettingAdapter(DataBindingComponent dataBindingComponent,
                          OnClickSetting listener, Context context) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void bind(final ViewDataBinding b, Setting item) {
        // Null entries get no data and no click listeners.
        if (item != null) {
            String title = item.getTitle();
            String content = item.getContent();
            int type = item.getType();
            if (b instanceof ItemSettingBinding) {
                ItemSettingBinding binding = (ItemSettingBinding) b;
                binding.setTitle(title);
                binding.setType(type);
            } else if (b instanceof ItemSettingUserBinding) {
                ItemSettingUserBinding binding = (ItemSettingUserBinding) b;
                binding.setType(type);
                binding.setContent(content);
                // A chain row shows its content underlined along its whole length and gets no
                // title.
                if (type == BINANCE_CHAIN) {
                    SpannableString content2 = new SpannableString(content);
                    content2.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                    binding.textView4.setText(content2);
                } else {
                    binding.setTitle(title);
                    // A token row also receives both balances so that its toggling section can
                    // show them.
                    if (type == TOKEN) {
                        binding.setConvertibleTokens(item.getConvertibleTokens());
                        binding.setEarnedTokens(item.getEarnedTokens());
                    }
                    if (type == WALLET_ADDRESS) {
                        binding.textView4.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                context.getResources().getDrawable(R.drawable.icon_copy), null);
                    }
                }
                // Wallet and token rows show their content in the primary text color.
                if (type == WALLET_ADDRESS || type == TOKEN) {
                    binding.textView4.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
                }
                // The token row toggles its expanded state instead of reporting a click
                binding.linearLayout9.setOnClickListener(view -> {
                    // For the token row, a tap flips isHide instead of reporting a click. Every
                    // other user row forwards its own type.
                    if (type == TOKEN && b instanceof ItemSettingUserBinding) {
                        binding.setIsHide(!binding.getIsHide());
                        // isHide false shows the down arrow and true shows the up arrow. Starting
                        // from false, one tap sets true with the up arrow, and a second tap
                        // restores false with the down arrow.
                        if (binding.getIsHide() == false) {
                            binding.textView4.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    context.getResources().getDrawable(R.drawable.icon_arrow_down), null);
                        } else {
                            binding.textView4.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    context.getResources().getDrawable(R.drawable.icon_arrow_up), null);
                        }
                    } else {
                        if (listener != null) {
                            listener.clickItem(type);
                        }
                    }
                });

                // These two text views report EARNED and CONVERTIBLE rather than the row's own
                // type.
                binding.textEarned.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.clickItem(SettingAdapter.EARNED);
                    }
                });
                binding.textConvertible.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.clickItem(SettingAdapter.CONVERTIBLE);
                    }
                });
                // Only the first bind of a binding sets the initial state, so a recycled row keeps
                // the isHide value it already had.
                if (binding.getIsHide() == null) {
                    binding.setIsHide(false);
                    if (type == WALLET_ADDRESS) {
                        binding.textView4.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                context.getResources().getDrawable(R.drawable.icon_copy), null);
                    } else {
                        binding.textView4.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                context.getResources().getDrawable(R.drawable.icon_arrow_down), null);
                    }
                }
            } else if (b instanceof ItemSettingButtonBinding) {
                ItemSettingButtonBinding binding = (ItemSettingButtonBinding) b;
                binding.btnDisconnect.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.drawable.icon_logout), null);
                binding.setTitle(title);
                binding.setType(type);
                // Both the row area and the button send DISCONNECT, whatever the item's own type.
                binding.linearLayout9.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.clickItem(SettingAdapter.DISCONNECT);
                    }
                });
                binding.btnDisconnect.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.clickItem(SettingAdapter.DISCONNECT);
                    }
                });
            }

            // Set for every row kind after the branch-specific listeners, so a tap on the root
            // reports the item's type. Inner views with their own listeners still handle their own
            // taps.
            b.getRoot().setOnClickListener(view -> {
                if (listener != null) {
                    listener.clickItem(type);
                }
            });
        }
    }


    @Override
    protected boolean areItemsTheSame(Setting oldItem, Setting newItem) {
        if (oldItem == null || newItem == null) {
            return false;
        }
        // Identity is title plus content, so a wallet row whose address changes counts as a new
        // item.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle()) &&
                Objects.equals(oldItem.getContent(), newItem.getContent());
    }

    @Override
    protected boolean areContentsTheSame(Setting oldItem, Setting newItem) {
        if (oldItem == null || newItem == null) {
            return false;
        }
        // The balances are compared as well, so new token figures on a token row count as a
        // content change.
        return Objects.equals(oldItem.getTitle(), newItem.getTitle()) &&
                Objects.equals(oldItem.getConvertibleTokens(), newItem.getConvertibleTokens()) &&
                Objects.equals(oldItem.getEarnedTokens(), newItem.getEarnedTokens()) &&
                Objects.equals(oldItem.getContent(), newItem.getContent());
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // Types 3, 4, 5, 8, 9 and any other unlisted code fall through to item_setting_user.
        if (viewType == LOGIN || viewType == FEEDBACK || viewType == RATE_APP) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_setting, parent, false, dataBindingComponent);
        } else if (viewType == DISCONNECT) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_setting_button, parent, false, dataBindingComponent);
        }else if (viewType == EMPTY) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_empty, parent, false, dataBindingComponent);
        } else {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_setting_user, parent, false, dataBindingComponent);
        }
    }

    public interface OnClickSetting {
        void clickItem(int type);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry throws when getType is called, and the exception is caught to give the
        // EMPTY layout. Any other exception here also gives EMPTY.
        try {
            return getDataList().get(position).getType();
        } catch (Exception e) {
            return EMPTY;
        }
    }

    /**
     * tokens must hold at least two values: index 0 is the convertible balance and index 1 the
     * earned balance. Each TOKEN item is changed in place, and nothing here rebinds the rows.
     */
    public void updateData(List<Double> tokens) {
        for (Setting i : getDataList()) {
            if (i != null) {
                if (i.getType() == TOKEN) {
                    i.setConvertibleTokens(tokens.get(0));
                    i.setEarnedTokens(tokens.get(1));
                }
            }
        }
    }

    /**
     * Sets the earned balance in place on each TOKEN item and leaves the convertible balance as it
     * is.
     */
    public void updateEarned(Double tokens) {
        for (Setting i : getDataList()) {
            if (i != null) {
                if (i.getType() == TOKEN) {
                    i.setEarnedTokens(tokens);
                }
            }
        }
    }

    /**
     * Sets the convertible balance in place on each TOKEN item and leaves the earned balance as it
     * is.
     */
    public void updateConvertible(Double tokens) {
        for (Setting i : getDataList()) {
            if (i != null) {
                if (i.getType() == TOKEN) {
                    i.setConvertibleTokens(tokens);
                }
            }
        }
    }
}
