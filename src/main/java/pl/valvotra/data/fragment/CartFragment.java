/*
 * Holds one cart result from a GraphQL response as immutable value objects and converts it to and
 * from the Apollo response reader and writer. Each nested Mapper pulls fields from a
 * ResponseReader in the order of its class's responseFields array and builds the object. Each
 * marshaller() writes the same fields back to a ResponseWriter in the same order. Extra info on a
 * payment method can take two shapes: the PayU-specific shape is tried first, and a shape holding
 * only __typename is used otherwise. The fields of a common cart fragment are read from and
 * written to the same response object through Fragments, and every class caches its hash code and
 * string form in volatile fields after the first call.
 */
package pl.valvotra.data.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Built by CartFragment.Mapper from a reader. typename and fragments must be non-null, while
 * either list may be null.
 */
public class CartFragment {
  /**
   * Field descriptors shared by Mapper and marshaller(), addressed by index: 0 is __typename, and
   * 1 and 2 are the two list fields, which are flagged optional so either may come back null.
   */
  public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("applied_coupons", "applied_coupons", null, true,
          Collections.<Condition>emptyList()),
      ResponseField.forList("available_payment_methods", "available_payment_methods", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
  };

  public final String typename;

  /**
   * May be null, because the constructor passes it through without a check.
   */
  public final List<Applied_coupon> appliedCoupons;

  public List<Applied_coupon> appliedCoupons() {
    return this.appliedCoupons;
  }

  public final List<Available_payment_method> availablePaymentMethods;

  public List<Available_payment_method> availablePaymentMethods() {
    return this.availablePaymentMethods;
  }

  /**
   * Wraps the common cart fragment, whose fields sit on the same response object as this one.
   */
  public final Fragments fragments;

  public Fragments fragments() {
    return this.fragments;
  }

  /**
   * Rejects a null typename or fragments, so equals and hashCode can dereference them without
   * guards. The lists are stored by reference exactly as given.
   */
  public CartFragment(String typename, List<Applied_coupon> appliedCoupons,
      List<Available_payment_method> availablePaymentMethods, Fragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.appliedCoupons = appliedCoupons;
    this.availablePaymentMethods = availablePaymentMethods;
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  /**
   *  Coupon codes applied to the cart
   */
  public List<Applied_coupon> getAppliedCoupons() {
    return appliedCoupons;
  }

  /**
   *  Payment methods available for the cart
   */
  public List<Available_payment_method> getAvailablePaymentMethods() {
    return availablePaymentMethods;
  }

  public Fragments getFragments() {
    return fragments;
  }

  /**
   * Writes this cart back in descriptor order: typename, then each list item through its own
   * marshaller, then the common fragment's fields into the same writer rather than into a nested
   * object.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], typename);
        // The ListWriter receives the raw list and casts it back, handing each coupon to that
        // coupon's own marshaller so nested objects are written field by field.
        writer.writeList(responseFields[1], appliedCoupons, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Applied_coupon $item : (List<Applied_coupon>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Same pattern as the coupon list. Each payment method writes its own six fields,
        // including its optional additional info.
        writer.writeList(responseFields[2], availablePaymentMethods, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Available_payment_method $item : (List<Available_payment_method>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Runs last, so the shared fragment's fields follow this object's own fields in the same
        // writer.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  /**
   * Compares all four fields. A nullable list matches only when both sides are null or List.equals
   * holds, which compares elements pairwise in order.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartFragment) {
      CartFragment that = (CartFragment) o;
      return this.typename.equals(that.typename)
       && (this.appliedCoupons == null ? that.appliedCoupons == null : this.appliedCoupons.equals(that.appliedCoupons))
       && (this.availablePaymentMethods == null ? that.availablePaymentMethods == null : this.availablePaymentMethods.equals(that.availablePaymentMethods))
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  /**
   * Cached result of hashCode(). It means something only once hashCodeComputed is true, since 0 is
   * also a possible hash.
   */
  public transient volatile int hashCode;

  /**
   * Separate flag so that a computed hash of 0 is still cached. It is written after hashCode, so a
   * thread that reads true through this volatile also sees the stored hash.
   */
  public transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    // Two threads may both compute on first use, but each stores the same value, so the cached
    // result does not depend on which one wins.
    if (!hashCodeComputed) {
      // Folds each field in by multiply-then-XOR with int overflow wrapping. With both lists null,
      // h ends as ((1000003 ^ t) * 1000003 * 1000003 * 1000003) ^ f, where t and f are the
      // typename and fragments hashes, because each null field XORs in 0.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (appliedCoupons == null) ? 0 : appliedCoupons.hashCode();
      h *= 1000003;
      h ^= (availablePaymentMethods == null) ? 0 : availablePaymentMethods.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      hashCode = h;
      hashCodeComputed = true;
    }
    return hashCode;
  }

  /**
   * Built on the first call and reused after that. Null marks "not built yet", so a race only
   * builds an equal string twice.
   */
  public transient volatile String toString;

  @Override
  public String toString() {
    if (toString == null) {
      toString = "CartFragment{"
        + "__typename=" + typename + ", "
        + "applied_coupons=" + appliedCoupons + ", "
        + "available_payment_methods=" + availablePaymentMethods + ", "
        + "fragments=" + fragments
        + "}";
    }
    return toString;
  }

  /**
   * One applied coupon. Both fields are required, so the constructor rejects null for either.
   */
  public static class Applied_coupon {
    /**
     * Index 0 is __typename and index 1 is code, matching the order that Mapper reads and
     * marshaller writes.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("code", "code", null, false, Collections.<Condition>emptyList())
    };

    public final String typename;

    /**
     *  A coupon code
     */
    public final String code;

    public String code() {
      return this.code;
    }

    public Applied_coupon(String typename, String code) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
    }

    public String getCode() {
      return code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], code);
        }
      };
    }

    /**
     * Both fields are non-null after construction, so plain equals is used without null guards.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Applied_coupon) {
        Applied_coupon that = (Applied_coupon) o;
        return this.typename.equals(that.typename)
         && this.code.equals(that.code);
      }
      return false;
    }

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // For typename hash t and code hash c, h ends as ((1000003 ^ t) * 1000003) ^ c in wrapping
        // int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      // Only the first call concatenates; later calls return the same String instance.
      if (toString == null) {
        toString = "Applied_coupon{"
          + "__typename=" + typename + ", "
          + "code=" + code
          + "}";
      }
      return toString;
    }

    /**
     * Reads typename, then code. If the reader yields null for either, the constructor's null
     * check fails, so no half-filled coupon is built.
     */
    public static final class Mapper implements ResponseFieldMapper<Applied_coupon> {
      @Override
      public Applied_coupon map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final String code = reader.readString(responseFields[1]);
        return new Applied_coupon(typename, code);
      }
    }
  }

  /**
   * One payment method offered for the cart. typename, code and title are required, while
   * isActive, extMethodDescription and additionalInfo may be null.
   */
  public static class Available_payment_method {
    /**
     * Indexes 0 to 5 fix the order shared by Mapper and marshaller. isActive,
     * ext_method_description and additional_info are flagged optional, matching the fields the
     * constructor leaves unchecked.
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forBoolean("isActive", "isActive", null, true, Collections.<Condition>emptyList()),
        ResponseField.forString("code", "code", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("ext_method_description", "ext_method_description", null, true, Collections.<Condition>emptyList()),
        ResponseField.forObject("additional_info", "additional_info", null, true, Collections.<Condition>emptyList())
    };

    public final String typename;

    /**
     * Boxed Boolean, so an absent value stays null instead of turning into false.
     */
    public final Boolean isActive;

    public Boolean isActive() {
      return this.isActive;
    }

    public final String code;

    public String code() {
      return this.code;
    }

    public final String title;

    public String title() {
      return this.title;
    }

    public final String extMethodDescription;

    /**
     * When built by Mapper, this is either an AsPayUAdditionalInfo or an
     * AsAvailablePaymentMethodAdditionalInfoInterface, or null when the reader returns no object.
     */
    public final Additional_info additionalInfo;

    public Additional_info additionalInfo() {
      return this.additionalInfo;
    }

    /**
     * Only typename, code and title are null-checked. The other three values are stored as given.
     */
    public Available_payment_method(String typename, Boolean isActive, String code, String title,
        String extMethodDescription, Additional_info additionalInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.isActive = isActive;
      this.code = Utils.checkNotNull(code, "code == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.extMethodDescription = extMethodDescription;
      this.additionalInfo = additionalInfo;
    }

    public Boolean getIsActive() {
      return isActive;
    }

    public String getCode() {
      return code;
    }

    public String getTitle() {
      return title;
    }

    public Additional_info getAdditionalInfo() {
      return additionalInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeBoolean(responseFields[1], isActive);
          writer.writeString(responseFields[2], code);
          writer.writeString(responseFields[3], title);
          writer.writeString(responseFields[4], extMethodDescription);
          // Guards the call, so a null additionalInfo writes a null marshaller instead of
          // dereferencing a missing object.
          writer.writeObject(responseFields[5], additionalInfo != null ? additionalInfo.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Available_payment_method) {
        Available_payment_method that = (Available_payment_method) o;
        // Null-safe comparisons are used only for the three fields the constructor allows to be
        // null.
        return this.typename.equals(that.typename)
         && (this.isActive == null ? that.isActive == null : this.isActive.equals(that.isActive))
         && this.code.equals(that.code)
         && this.title.equals(that.title)
         && (this.extMethodDescription == null ? that.extMethodDescription == null : this.extMethodDescription.equals(that.extMethodDescription))
         && (this.additionalInfo == null ? that.additionalInfo == null : this.additionalInfo.equals(that.additionalInfo));
      }
      return false;
    }

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Six rounds of multiply-then-XOR, one per field in declaration order. At the isActive
        // step, null XORs in 0, FALSE XORs in 1237 and TRUE XORs in 1231, so the three states
        // diverge there.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (isActive == null) ? 0 : isActive.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (extMethodDescription == null) ? 0 : extMethodDescription.hashCode();
        h *= 1000003;
        h ^= (additionalInfo == null) ? 0 : additionalInfo.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      // Each optional field prints as "null" when absent, through string concatenation.
      if (toString == null) {
        toString = "Available_payment_method{"
          + "__typename=" + typename + ", "
          + "isActive=" + isActive + ", "
          + "code=" + code + ", "
          + "title=" + title + ", "
          + "ext_method_description=" + extMethodDescription + ", "
          + "additional_info=" + additionalInfo
          + "}";
      }
      return toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Available_payment_method> {
      /**
       * Created once per Mapper and reused for every payment method that Mapper maps.
       */
      public final Additional_info.Mapper additionalInfoMapper = new Additional_info.Mapper();

      @Override
      public Available_payment_method map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final Boolean isActive = reader.readBoolean(responseFields[1]);
        final String code = reader.readString(responseFields[2]);
        final String title = reader.readString(responseFields[3]);
        final String extMethodDescription = reader.readString(responseFields[4]);
        // The callback receives a reader for the additional_info object, and choosing between its
        // shapes is left to Additional_info.Mapper.
        final Additional_info additionalInfo = reader.readObject(responseFields[5], new ResponseReader.ObjectReader<Additional_info>() {
          @Override
          public Additional_info read(ResponseReader reader) {
            return additionalInfoMapper.map(reader);
          }
        });
        // The constructor then rejects a null typename, code or title read above.
        return new Available_payment_method(typename, isActive, code, title, extMethodDescription, additionalInfo);
      }
    }
  }

  /**
   *  Additional info about available payment method
   */
  public interface Additional_info {
    /**
     * Each shape writes itself, so a caller holding an Additional_info can serialise it without
     * knowing which shape it is.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Picks the shape of an additional_info object: it tries the PayU fragment first and falls
     * back to the generic shape.
     */
    final class Mapper implements ResponseFieldMapper<Additional_info> {
      /**
       * A single fragment descriptor whose type condition names PayUAdditionalInfo, so the reader
       * applies the PayU fields only to objects of that type.
       */
      public static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new Condition[] {
           Condition.typeCondition(new String[] {"PayUAdditionalInfo"})
      }))
      };

      /**
       * Both nested mappers are built once and reused for every object this mapper reads.
       */
      public final AsPayUAdditionalInfo.Mapper payUMapper = new AsPayUAdditionalInfo.Mapper();

      public final AsAvailablePaymentMethodAdditionalInfoInterface.Mapper availablePaymentMethodMapper = new AsAvailablePaymentMethodAdditionalInfoInterface.Mapper();

      @Override
      public Additional_info map(ResponseReader reader) {
        // The reader yields null here when the condition does not match the object's __typename,
        // and that null drives the fallback below.
        final AsPayUAdditionalInfo payUAdditionalInfo = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<AsPayUAdditionalInfo>() {
          @Override
          public AsPayUAdditionalInfo read(ResponseReader reader) {
            return payUMapper.map(reader);
          }
        });
        if (payUAdditionalInfo != null) {
          return payUAdditionalInfo;
        }
        // Any other type name ends here and keeps only its __typename.
        return availablePaymentMethodMapper.map(reader);
      }
    }
  }

  /**
   * Fallback shape for any additional info whose type is not PayUAdditionalInfo. It carries just
   * the non-null __typename.
   */
  public static class AsAvailablePaymentMethodAdditionalInfoInterface implements Additional_info {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    public final String typename;

    public AsAvailablePaymentMethodAdditionalInfoInterface(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAvailablePaymentMethodAdditionalInfoInterface) {
        AsAvailablePaymentMethodAdditionalInfoInterface that = (AsAvailablePaymentMethodAdditionalInfoInterface) o;
        // Equality and hashing depend on typename alone, so two fallback objects with the same
        // type name are equal.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsAvailablePaymentMethodAdditionalInfoInterface{"
          + "__typename=" + typename
          + "}";
      }
      return toString;
    }

    public static final class Mapper implements ResponseFieldMapper<AsAvailablePaymentMethodAdditionalInfoInterface> {
      @Override
      public AsAvailablePaymentMethodAdditionalInfoInterface map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        return new AsAvailablePaymentMethodAdditionalInfoInterface(typename);
      }
    }
  }

  /**
   * PayU-specific additional info. Only typename is required; info and the nested
   * payu_additional_info may be null.
   */
  public static class AsPayUAdditionalInfo implements Additional_info {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("info", "info", null, true, Collections.<Condition>emptyList()),
        ResponseField.forObject("payu_additional_info", "payu_additional_info", null, true, Collections.<Condition>emptyList())
    };

    public final String typename;

    /**
     *  Additional info for the PayU payment
     */
    public final String info;

    public final Payu_additional_info payuAdditionalInfo;

    public Payu_additional_info payuAdditionalInfo() {
      return this.payuAdditionalInfo;
    }

    public AsPayUAdditionalInfo(String typename, String info,
        Payu_additional_info payuAdditionalInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.info = info;
      this.payuAdditionalInfo = payuAdditionalInfo;
    }

    public Payu_additional_info getPayuAdditionalInfo() {
      return payuAdditionalInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], info);
          // Same null guard as for additional_info, so a missing nested object is written as null.
          writer.writeObject(responseFields[2], payuAdditionalInfo != null ? payuAdditionalInfo.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPayUAdditionalInfo) {
        AsPayUAdditionalInfo that = (AsPayUAdditionalInfo) o;
        // info and payuAdditionalInfo are compared null-safely, and the nested object is compared
        // through Payu_additional_info.equals.
        return this.typename.equals(that.typename)
         && (this.info == null ? that.info == null : this.info.equals(that.info))
         && (this.payuAdditionalInfo == null ? that.payuAdditionalInfo == null : this.payuAdditionalInfo.equals(that.payuAdditionalInfo));
      }
      return false;
    }

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With info and payuAdditionalInfo both null, h ends as (1000003 ^ t) * 1000003 * 1000003
        // for typename hash t.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (info == null) ? 0 : info.hashCode();
        h *= 1000003;
        h ^= (payuAdditionalInfo == null) ? 0 : payuAdditionalInfo.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AsPayUAdditionalInfo{"
          + "__typename=" + typename + ", "
          + "info=" + info + ", "
          + "payu_additional_info=" + payuAdditionalInfo
          + "}";
      }
      return toString;
    }

    /**
     * Reads typename and info, then hands the payu_additional_info object to one reused nested
     * mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<AsPayUAdditionalInfo> {
      public final Payu_additional_info.Mapper payuAdditionalInfoMapper = new Payu_additional_info.Mapper();

      @Override
      public AsPayUAdditionalInfo map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final String info = reader.readString(responseFields[1]);
        final Payu_additional_info payuAdditionalInfo = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<Payu_additional_info>() {
          @Override
          public Payu_additional_info read(ResponseReader reader) {
            return payuAdditionalInfoMapper.map(reader);
          }
        });
        return new AsPayUAdditionalInfo(typename, info, payuAdditionalInfo);
      }
    }
  }

  /**
   * PayU settings carried inside AsPayUAdditionalInfo. typename is required, while posId and
   * embeddedFormEnabled may be null.
   */
  public static class Payu_additional_info {
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
        ResponseField.forString("pos_id", "pos_id", null, true, Collections.<Condition>emptyList()),
        ResponseField.forBoolean("embedded_form_enabled", "embedded_form_enabled", null, true, Collections.<Condition>emptyList())
    };

    public final String typename;

    /**
     *  PayU POS id
     */
    public final String posId;

    public String posId() {
      return this.posId;
    }

    /**
     *  Whether the embedded form is enabled
     */
    public final Boolean embeddedFormEnabled;

    public Payu_additional_info(String typename, String posId, Boolean embeddedFormEnabled) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.posId = posId;
      this.embeddedFormEnabled = embeddedFormEnabled;
    }

    public String getPosId() {
      return posId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], posId);
          writer.writeBoolean(responseFields[2], embeddedFormEnabled);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payu_additional_info) {
        Payu_additional_info that = (Payu_additional_info) o;
        // Null-safe checks cover the two optional fields. A null posId equals only another null
        // posId.
        return this.typename.equals(that.typename)
         && (this.posId == null ? that.posId == null : this.posId.equals(that.posId))
         && (this.embeddedFormEnabled == null ? that.embeddedFormEnabled == null : this.embeddedFormEnabled.equals(that.embeddedFormEnabled));
      }
      return false;
    }

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (posId == null) ? 0 : posId.hashCode();
        h *= 1000003;
        h ^= (embeddedFormEnabled == null) ? 0 : embeddedFormEnabled.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Payu_additional_info{"
          + "__typename=" + typename + ", "
          + "pos_id=" + posId + ", "
          + "embedded_form_enabled=" + embeddedFormEnabled
          + "}";
      }
      return toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Payu_additional_info> {
      @Override
      public Payu_additional_info map(ResponseReader reader) {
        // Reads in descriptor order. Only a null typename makes construction fail.
        final String typename = reader.readString(responseFields[0]);
        final String posId = reader.readString(responseFields[1]);
        final Boolean embeddedFormEnabled = reader.readBoolean(responseFields[2]);
        return new Payu_additional_info(typename, posId, embeddedFormEnabled);
      }
    }
  }

  /**
   * Holds the fragments spread into the cart object, here only CommonCartFragment, which must be
   * non-null.
   */
  public static class Fragments {
    public final CommonCartFragment commonCartFragment;

    public CommonCartFragment commonCartFragment() {
      return this.commonCartFragment;
    }

    public Fragments(CommonCartFragment commonCartFragment) {
      this.commonCartFragment = Utils.checkNotNull(commonCartFragment, "commonCartFragment == null");
    }

    public CommonCartFragment getCommonCartFragment() {
      return commonCartFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeFragment puts the common fragment's fields on the current object instead of under
          // a nested key.
          writer.writeFragment(commonCartFragment.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Fragments) {
        Fragments that = (Fragments) o;
        // Equality, hash and string form all delegate to the one wrapped fragment.
        return this.commonCartFragment.equals(that.commonCartFragment);
      }
      return false;
    }

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= commonCartFragment.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Fragments{"
          + "commonCartFragment=" + commonCartFragment
          + "}";
      }
      return toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      /**
       * A fragment descriptor with no type conditions, so the common fragment is read for every
       * cart object.
       */
      public static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<Condition>emptyList())
      };

      public final CommonCartFragment.Mapper commonCartFragmentMapper = new CommonCartFragment.Mapper();

      @Override
      public Fragments map(ResponseReader reader) {
        // A null result here reaches the Fragments constructor and fails its null check.
        final CommonCartFragment commonCartFragment = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<CommonCartFragment>() {
          @Override
          public CommonCartFragment read(ResponseReader reader) {
            return commonCartFragmentMapper.map(reader);
          }
        });
        return new Fragments(commonCartFragment);
      }
    }
  }

  /**
   * Turns a reader on a cart object into a CartFragment. It holds one nested mapper per child
   * type, each reused across calls.
   */
  public static final class Mapper implements ResponseFieldMapper<CartFragment> {
    public final Applied_coupon.Mapper appliedCouponMapper = new Applied_coupon.Mapper();

    public final Available_payment_method.Mapper availablePaymentMethodMapper = new Available_payment_method.Mapper();

    public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

    @Override
    public CartFragment map(ResponseReader reader) {
      final String typename = reader.readString(responseFields[0]);
      // Each list element is read as an object and handed to appliedCouponMapper, so every coupon
      // in the list is built by the same mapper instance.
      final List<Applied_coupon> appliedCoupons = reader.readList(responseFields[1], new ResponseReader.ListReader<Applied_coupon>() {
        @Override
        public Applied_coupon read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Applied_coupon>() {
            @Override
            public Applied_coupon read(ResponseReader reader) {
              return appliedCouponMapper.map(reader);
            }
          });
        }
      });
      // Same list pattern for payment methods. Each element's additional info is then resolved
      // inside availablePaymentMethodMapper.
      final List<Available_payment_method> availablePaymentMethods = reader.readList(responseFields[2], new ResponseReader.ListReader<Available_payment_method>() {
        @Override
        public Available_payment_method read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<Available_payment_method>() {
            @Override
            public Available_payment_method read(ResponseReader reader) {
              return availablePaymentMethodMapper.map(reader);
            }
          });
        }
      });
      // Uses the same reader rather than a nested one, because the common fragment's fields sit on
      // the cart object itself.
      final Fragments fragments = fragmentsMapper.map(reader);
      // The constructor rejects a null typename or fragments, so a reader result missing either
      // fails here instead of yielding a partial cart.
      return new CartFragment(typename, appliedCoupons, availablePaymentMethods, fragments);
    }
  }
}
