/*
 * Holds the set of user columns to change in an update and turns them into GraphQL input fields.
 * Each of the 18 fields is an Input wrapper that records whether it was set at all, separately
 * from its value, so a field can be left out, sent as null or sent with a value. Callers fill a
 * Builder, whose build passes its current wrappers to the package-private constructor; marshaller
 * then writes only the defined ones, mapping numeric and time columns through CustomType and role
 * through its raw string. hashCode and equals cover all 18 wrappers, and the hash is cached after
 * first use.
 */
package com.sellelor.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * User fields to set in an update; only defined fields are written.
 */
public final class User_set_input implements InputType {
  /**
   * availableMoney, mine_rate and rewarded_token are marshalled as the FLOAT8 custom scalar and
   * firstTrans and last_visited as TIMESTAMPTZ, whose className in CustomType is java.lang.Object,
   * so these fields are typed Object.
   */
  private final Input<Object> availableMoney;

  private final Input<String> country;

  private final Input<String> device_type;

  private final Input<String> email;

  private final Input<Object> firstTrans;

  private final Input<String> id;

  private final Input<Boolean> is_anonymous;

  private final Input<Boolean> is_confirm_phone;

  private final Input<Boolean> is_mobile;

  private final Input<Object> last_visited;

  private final Input<Object> mine_rate;

  private final Input<String> phone_number;

  private final Input<String> referral_code;

  private final Input<String> referral_id;

  private final Input<Object> rewarded_token;

  /**
   * Held as the enum but sent as its raw lower-case string, for example USER as "user".
   */
  private final Input<Role_enum> role;

  private final Input<Integer> streak_day;

  private final Input<String> wallet_address;

  /**
   * Cache for hashCode; transient keeps it out of Java serialization and volatile makes a write by
   * one thread visible to others.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside com.sellelor.type must go through Builder. No argument is
   * checked here: a null wrapper would only fail later, with a NullPointerException in marshal,
   * hashCode or equals, and Builder never passes one because every field starts as Input.absent()
   * and the Input setters reject null.
   */
  User_set_input(Input<Object> availableMoney, Input<String> country,
      Input<String> device_type, Input<String> email, Input<Object> firstTrans, Input<String> id,
      Input<Boolean> is_anonymous, Input<Boolean> is_confirm_phone, Input<Boolean> is_mobile,
      Input<Object> last_visited, Input<Object> mine_rate, Input<String> phone_number,
      Input<String> referral_code, Input<String> referral_id, Input<Object> rewarded_token,
      Input<Role_enum> role, Input<Integer> streak_day, Input<String> wallet_address) {
    this.availableMoney = availableMoney;
    this.country = country;
    this.device_type = device_type;
    this.email = email;
    this.firstTrans = firstTrans;
    this.id = id;
    this.is_anonymous = is_anonymous;
    this.is_confirm_phone = is_confirm_phone;
    this.is_mobile = is_mobile;
    this.last_visited = last_visited;
    this.mine_rate = mine_rate;
    this.phone_number = phone_number;
    this.referral_code = referral_code;
    this.referral_id = referral_id;
    this.rewarded_token = rewarded_token;
    this.role = role;
    this.streak_day = streak_day;
    this.wallet_address = wallet_address;
  }

  /**
   * Each getter unwraps the value, so it returns null both for a field never set and for one
   * explicitly set to null; only the wrapper's defined flag, which the getters do not expose,
   * tells them apart.
   */
  public Object availableMoney() {
    return this.availableMoney.value;
  }

  public String country() {
    return this.country.value;
  }

  public String device_type() {
    return this.device_type.value;
  }

  public String email() {
    return this.email.value;
  }

  public Object firstTrans() {
    return this.firstTrans.value;
  }

  public String id() {
    return this.id.value;
  }

  public Boolean is_anonymous() {
    return this.is_anonymous.value;
  }

  public Boolean is_confirm_phone() {
    return this.is_confirm_phone.value;
  }

  public Boolean is_mobile() {
    return this.is_mobile.value;
  }

  public Object last_visited() {
    return this.last_visited.value;
  }

  public Object mine_rate() {
    return this.mine_rate.value;
  }

  public String phone_number() {
    return this.phone_number.value;
  }

  public String referral_code() {
    return this.referral_code.value;
  }

  public String referral_id() {
    return this.referral_id.value;
  }

  public Object rewarded_token() {
    return this.rewarded_token.value;
  }

  public Role_enum role() {
    return this.role.value;
  }

  public Integer streak_day() {
    return this.streak_day.value;
  }

  public String wallet_address() {
    return this.wallet_address.value;
  }

  /**
   * The returned Builder starts with every field absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fresh writer callback each time; it reads the final fields when marshal runs and
   * writes them in declaration order, skipping every wrapper whose defined flag is false so that
   * field is left out of the input object entirely.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (availableMoney.defined) {
          // The value is handed over as given, null included, and CustomType.FLOAT8 names the
          // scalar the writer serializes it as; a defined null is therefore written as an explicit
          // null rather than skipped.
          writer.writeCustom("availableMoney", CustomType.FLOAT8, availableMoney.value != null ? availableMoney.value : null);
        }
        if (country.defined) {
          writer.writeString("country", country.value);
        }
        if (device_type.defined) {
          writer.writeString("device_type", device_type.value);
        }
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (firstTrans.defined) {
          // firstTrans and last_visited go out as TIMESTAMPTZ, not the TIMESTAMP constant that
          // CustomType also defines.
          writer.writeCustom("firstTrans", CustomType.TIMESTAMPTZ, firstTrans.value != null ? firstTrans.value : null);
        }
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (is_anonymous.defined) {
          // The boxed Boolean is passed through, so a defined null here becomes an explicit null
          // too.
          writer.writeBoolean("is_anonymous", is_anonymous.value);
        }
        if (is_confirm_phone.defined) {
          writer.writeBoolean("is_confirm_phone", is_confirm_phone.value);
        }
        if (is_mobile.defined) {
          writer.writeBoolean("is_mobile", is_mobile.value);
        }
        if (last_visited.defined) {
          writer.writeCustom("last_visited", CustomType.TIMESTAMPTZ, last_visited.value != null ? last_visited.value : null);
        }
        if (mine_rate.defined) {
          writer.writeCustom("mine_rate", CustomType.FLOAT8, mine_rate.value != null ? mine_rate.value : null);
        }
        if (phone_number.defined) {
          writer.writeString("phone_number", phone_number.value);
        }
        if (referral_code.defined) {
          writer.writeString("referral_code", referral_code.value);
        }
        if (referral_id.defined) {
          writer.writeString("referral_id", referral_id.value);
        }
        if (rewarded_token.defined) {
          writer.writeCustom("rewarded_token", CustomType.FLOAT8, rewarded_token.value != null ? rewarded_token.value : null);
        }
        if (role.defined) {
          // The enum constant is converted to its raw string, so Role_enum.ADMIN is written as
          // "admin"; a defined null skips rawValue and writes null.
          writer.writeString("role", role.value != null ? role.value.rawValue() : null);
        }
        if (streak_day.defined) {
          // streak_day goes through writeInt with its boxed Integer, a defined null passed through
          // as for the other types.
          writer.writeInt("streak_day", streak_day.value);
        }
        if (wallet_address.defined) {
          writer.writeString("wallet_address", wallet_address.value);
        }
      }
    };
  }

  /**
   * Folds the 18 wrapper hashes in field order: h starts at 1 and, per field, is multiplied by
   * 1000003 and then XORed with that field's hash, with int overflow wrapping silently. After the
   * first field h is 1000003 ^ availableMoney.hashCode(), and each later step mixes the running
   * value again, so swapping two fields' values usually changes the result.
   */
  @Override
  public int hashCode() {
    // Computed once per instance; $hashCode is stored before the flag, so a thread that sees the
    // flag set also sees the stored value through volatile ordering, and threads that race here
    // each compute and store the same number.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= availableMoney.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= device_type.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= firstTrans.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= is_anonymous.hashCode();
      h *= 1000003;
      h ^= is_confirm_phone.hashCode();
      h *= 1000003;
      h ^= is_mobile.hashCode();
      h *= 1000003;
      h ^= last_visited.hashCode();
      h *= 1000003;
      h ^= mine_rate.hashCode();
      h *= 1000003;
      h ^= phone_number.hashCode();
      h *= 1000003;
      h ^= referral_code.hashCode();
      h *= 1000003;
      h ^= referral_id.hashCode();
      h *= 1000003;
      h ^= rewarded_token.hashCode();
      h *= 1000003;
      h ^= role.hashCode();
      h *= 1000003;
      h ^= streak_day.hashCode();
      h *= 1000003;
      h ^= wallet_address.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Matches hashCode's field set: two inputs are equal only when all 18 wrappers are equal,
   * compared with && so the first mismatch ends the check. The class is final, so the instanceof
   * test cannot admit a subclass.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User_set_input) {
      User_set_input that = (User_set_input) o;
      return this.availableMoney.equals(that.availableMoney)
       && this.country.equals(that.country)
       && this.device_type.equals(that.device_type)
       && this.email.equals(that.email)
       && this.firstTrans.equals(that.firstTrans)
       && this.id.equals(that.id)
       && this.is_anonymous.equals(that.is_anonymous)
       && this.is_confirm_phone.equals(that.is_confirm_phone)
       && this.is_mobile.equals(that.is_mobile)
       && this.last_visited.equals(that.last_visited)
       && this.mine_rate.equals(that.mine_rate)
       && this.phone_number.equals(that.phone_number)
       && this.referral_code.equals(that.referral_code)
       && this.referral_id.equals(that.referral_id)
       && this.rewarded_token.equals(that.rewarded_token)
       && this.role.equals(that.role)
       && this.streak_day.equals(that.streak_day)
       && this.wallet_address.equals(that.wallet_address);
    }
    return false;
  }

  /**
   * Mutable collector for User_set_input; each setter replaces one wrapper reference and returns
   * the builder for chaining. Because setters replace rather than change wrappers, an object
   * already built keeps its own references when the builder is reused.
   */
  public static final class Builder {
    /**
     * Every field starts absent, so a field never touched on the builder is omitted when
     * marshalled.
     */
    private Input<Object> availableMoney = Input.absent();

    private Input<String> country = Input.absent();

    private Input<String> device_type = Input.absent();

    private Input<String> email = Input.absent();

    private Input<Object> firstTrans = Input.absent();

    private Input<String> id = Input.absent();

    private Input<Boolean> is_anonymous = Input.absent();

    private Input<Boolean> is_confirm_phone = Input.absent();

    private Input<Boolean> is_mobile = Input.absent();

    private Input<Object> last_visited = Input.absent();

    private Input<Object> mine_rate = Input.absent();

    private Input<String> phone_number = Input.absent();

    private Input<String> referral_code = Input.absent();

    private Input<String> referral_id = Input.absent();

    private Input<Object> rewarded_token = Input.absent();

    private Input<Role_enum> role = Input.absent();

    private Input<Integer> streak_day = Input.absent();

    private Input<String> wallet_address = Input.absent();

    Builder() {
    }

    /**
     * Plain setters wrap with Input.fromNullable, which marks the field defined even when the
     * argument is null; availableMoney(null) therefore sends an explicit null instead of omitting
     * the field.
     */
    public Builder availableMoney(Object availableMoney) {
      this.availableMoney = Input.<Object>fromNullable(availableMoney);
      return this;
    }

    public Builder country(String country) {
      this.country = Input.<String>fromNullable(country);
      return this;
    }

    public Builder device_type(String device_type) {
      this.device_type = Input.<String>fromNullable(device_type);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.<String>fromNullable(email);
      return this;
    }

    public Builder firstTrans(Object firstTrans) {
      this.firstTrans = Input.<Object>fromNullable(firstTrans);
      return this;
    }

    public Builder id(String id) {
      this.id = Input.<String>fromNullable(id);
      return this;
    }

    public Builder is_anonymous(Boolean is_anonymous) {
      this.is_anonymous = Input.<Boolean>fromNullable(is_anonymous);
      return this;
    }

    public Builder is_confirm_phone(Boolean is_confirm_phone) {
      this.is_confirm_phone = Input.<Boolean>fromNullable(is_confirm_phone);
      return this;
    }

    public Builder is_mobile(Boolean is_mobile) {
      this.is_mobile = Input.<Boolean>fromNullable(is_mobile);
      return this;
    }

    public Builder last_visited(Object last_visited) {
      this.last_visited = Input.<Object>fromNullable(last_visited);
      return this;
    }

    public Builder mine_rate(Object mine_rate) {
      this.mine_rate = Input.<Object>fromNullable(mine_rate);
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = Input.<String>fromNullable(phone_number);
      return this;
    }

    public Builder referral_code(String referral_code) {
      this.referral_code = Input.<String>fromNullable(referral_code);
      return this;
    }

    public Builder referral_id(String referral_id) {
      this.referral_id = Input.<String>fromNullable(referral_id);
      return this;
    }

    public Builder rewarded_token(Object rewarded_token) {
      this.rewarded_token = Input.<Object>fromNullable(rewarded_token);
      return this;
    }

    public Builder role(Role_enum role) {
      this.role = Input.<Role_enum>fromNullable(role);
      return this;
    }

    public Builder streak_day(Integer streak_day) {
      this.streak_day = Input.<Integer>fromNullable(streak_day);
      return this;
    }

    public Builder wallet_address(String wallet_address) {
      this.wallet_address = Input.<String>fromNullable(wallet_address);
      return this;
    }

    /**
     * The setters ending in Input take a ready wrapper and are the only builder route back to
     * absent, for example availableMoneyInput(Input.absent()) after availableMoney(5.0); a null
     * wrapper is rejected by Utils.checkNotNull, which throws with the given message.
     */
    public Builder availableMoneyInput(Input<Object> availableMoney) {
      this.availableMoney = Utils.checkNotNull(availableMoney, "availableMoney == null");
      return this;
    }

    public Builder countryInput(Input<String> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder device_typeInput(Input<String> device_type) {
      this.device_type = Utils.checkNotNull(device_type, "device_type == null");
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder firstTransInput(Input<Object> firstTrans) {
      this.firstTrans = Utils.checkNotNull(firstTrans, "firstTrans == null");
      return this;
    }

    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder is_anonymousInput(Input<Boolean> is_anonymous) {
      this.is_anonymous = Utils.checkNotNull(is_anonymous, "is_anonymous == null");
      return this;
    }

    public Builder is_confirm_phoneInput(Input<Boolean> is_confirm_phone) {
      this.is_confirm_phone = Utils.checkNotNull(is_confirm_phone, "is_confirm_phone == null");
      return this;
    }

    public Builder is_mobileInput(Input<Boolean> is_mobile) {
      this.is_mobile = Utils.checkNotNull(is_mobile, "is_mobile == null");
      return this;
    }

    public Builder last_visitedInput(Input<Object> last_visited) {
      this.last_visited = Utils.checkNotNull(last_visited, "last_visited == null");
      return this;
    }

    public Builder mine_rateInput(Input<Object> mine_rate) {
      this.mine_rate = Utils.checkNotNull(mine_rate, "mine_rate == null");
      return this;
    }

    public Builder phone_numberInput(Input<String> phone_number) {
      this.phone_number = Utils.checkNotNull(phone_number, "phone_number == null");
      return this;
    }

    public Builder referral_codeInput(Input<String> referral_code) {
      this.referral_code = Utils.checkNotNull(referral_code, "referral_code == null");
      return this;
    }

    public Builder referral_idInput(Input<String> referral_id) {
      this.referral_id = Utils.checkNotNull(referral_id, "referral_id == null");
      return this;
    }

    public Builder rewarded_tokenInput(Input<Object> rewarded_token) {
      this.rewarded_token = Utils.checkNotNull(rewarded_token, "rewarded_token == null");
      return this;
    }

    public Builder roleInput(Input<Role_enum> role) {
      this.role = Utils.checkNotNull(role, "role == null");
      return this;
    }

    public Builder streak_dayInput(Input<Integer> streak_day) {
      this.streak_day = Utils.checkNotNull(streak_day, "streak_day == null");
      return this;
    }

    public Builder wallet_addressInput(Input<String> wallet_address) {
      this.wallet_address = Utils.checkNotNull(wallet_address, "wallet_address == null");
      return this;
    }

    /**
     * The argument order must match the constructor's parameter list exactly, since several
     * neighbours share a type, such as country and device_type, and a swap would still compile.
     */
    public User_set_input build() {
      return new User_set_input(availableMoney, country, device_type, email, firstTrans, id, is_anonymous, is_confirm_phone, is_mobile, last_visited, mine_rate, phone_number, referral_code, referral_id, rewarded_token, role, streak_day, wallet_address);
    }
  }
}
