/*
 * Models one measurement row of an antenatal report: a numeric type code, a label, an editable
 * text value, a unit and a selection flag. The nested factory builds either a fixed list of seven
 * rows (types 4 to 10) with empty values, or only the rows whose value in an AntenatalFile is
 * above zero. applyTo writes an edited value back into an AntenatalFile after checking it with
 * isOutOfRange; types 1 and 3 are stored as scaled integers and types 4 to 10 as whole numbers.
 * Equality and hashing cover all five fields, including the mutable value and the selection flag.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport;

import com.evnotra.tfyy.entity.AntenatalFile;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class ItemFieldBean {
    /**
     * A single stateless factory; the two static methods only delegate to it.
     */
    public static final ItemFieldFactory factory = new ItemFieldFactory();

    public static List<ItemFieldBean> createDefaultList() {
        return factory.createDefaultList();
    }

    public static List<ItemFieldBean> fromFile(AntenatalFile file, boolean altLabel) {
        return factory.fromFile(file, altLabel);
    }

    /** The measurement kind of this item. */
    public final int getItemId() {
        return type;
    }
    public final String itemName;
    /**
     * Raw text as entered; it is parsed only when checked or applied, so it may hold any string.
     */
    public String itemValue;
    public final String itemUnit;
    /**
     * Starts false and is part of equals and hashCode, so toggling it changes the bean's hash
     * while it sits in a hash-based collection.
     */
    public boolean isSelected;
    /**
     * Type code: 1 is written as weight, 3 as fundal height, 4 to 10 are the measurements the
     * factory creates, and -22 marks a divider row.
     */
    public final int type;

    public static final class ItemFieldFactory {
        public final List<ItemFieldBean> createDefaultList() {
            // Fixed order by type is 4, 6, 5, 7, 8, 9, 10, each with an empty value so every field
            // starts blank.
            return CollectionsKt.listOf(new ItemFieldBean[]{createBpd("", false), createHc("", false), createAc("", false), createFl("", false), createHl("", false), createCrl("", false), createH("", false)});
        }

        // One item for every measurement of the file that is set
        public final List<ItemFieldBean> fromFile(AntenatalFile file, boolean altLabel) {
            ArrayList<ItemFieldBean> arrayList = new ArrayList<>();
            // A value of zero or less counts as unset and is skipped, so a file with only bpd 48
            // and hc 180 yields two rows, bpd then hc.
            if (file.getBpd() > 0) {
                String valueOf = String.valueOf(file.getBpd());
                arrayList.add(createBpd(valueOf, altLabel));
            }
            if (file.getHc() > 0) {
                String valueOf2 = String.valueOf(file.getHc());
                arrayList.add(createHc(valueOf2, altLabel));
            }
            if (file.getAc() > 0) {
                String valueOf3 = String.valueOf(file.getAc());
                arrayList.add(createAc(valueOf3, altLabel));
            }
            if (file.getFl() > 0) {
                String valueOf4 = String.valueOf(file.getFl());
                arrayList.add(createFl(valueOf4, altLabel));
            }
            if (file.getHl() > 0) {
                String valueOf5 = String.valueOf(file.getHl());
                arrayList.add(createHl(valueOf5, altLabel));
            }
            if (file.getCrl() > 0) {
                String valueOf6 = String.valueOf(file.getCrl());
                arrayList.add(createCrl(valueOf6, altLabel));
            }
            if (file.getH() > 0) {
                String valueOf7 = String.valueOf(file.getH());
                arrayList.add(createH(valueOf7, altLabel));
            }
            return arrayList;
        }

        /**
         * Types 4 to 9 use millimetres as their unit; type 10 has an empty unit.
         */
        public final ItemFieldBean createAc(String value, boolean altLabel) {
            return new ItemFieldBean(5, altLabel ? "" : "", value, "mm");
        }

        public final ItemFieldBean createBpd(String value, boolean altLabel) {
            return new ItemFieldBean(4, altLabel ? "" : "", value, "mm");
        }

        public final ItemFieldBean createCrl(String value, boolean altLabel) {
            return new ItemFieldBean(9, altLabel ? "" : "", value, "mm");
        }

        public final ItemFieldBean createFl(String value, boolean altLabel) {
            return new ItemFieldBean(7, altLabel ? "" : "", value, "mm");
        }

        public final ItemFieldBean createH(String value, boolean altLabel) {
            return new ItemFieldBean(10, altLabel ? "" : "", value, "");
        }

        public final ItemFieldBean createHl(String value, boolean altLabel) {
            return new ItemFieldBean(8, altLabel ? "" : "", value, "mm");
        }

        public final ItemFieldBean createHc(String value, boolean altLabel) {
            return new ItemFieldBean(6, altLabel ? "" : "", value, "mm");
        }
    }

    /**
     * The factory passes type first, then label, value and unit; isSelected always starts false.
     */
    public ItemFieldBean(int type, String itemName, String itemValue, String itemUnit) {
        this.type = type;
        this.itemName = itemName;
        this.itemValue = itemValue;
        this.itemUnit = itemUnit;
        this.isSelected = false;
    }

    // Weight and fundal height are stored as scaled integers
    public final void applyTo(AntenatalFile file) {
        // These defaults are written when parsing fails, so an unparsable value stores 0 rather
        // than leaving the file unchanged.
        double doubleValue = 0.0d;
        int intValue = 0;
        // An out-of-range value leaves the file untouched; an unparsable one is not out of range
        // and therefore stores 0.
        if (!isOutOfRange()) {
            int itemType = this.type;
            if (itemType == 1) {
                Double parsedWeight = StringsKt.toDoubleOrNull(this.itemValue);
                if (parsedWeight != null) {
                    doubleValue = parsedWeight.doubleValue();
                }
                // Weight is kept in thousandths: 62.5 becomes 62500.
                file.setWeight(kotlin.math.MathKt.roundToInt(doubleValue * 1000));
            } else if (itemType != 3) {
                // Measurement types are parsed as whole numbers, so 45.5 fails toIntOrNull and
                // stores 0 even though it passes the range check.
                switch (itemType) {
                    case 4:
                        Integer parsedBpd = StringsKt.toIntOrNull(this.itemValue);
                        if (parsedBpd != null) {
                            intValue = parsedBpd.intValue();
                        }
                        file.setBpd(intValue);
                        return;
                    case 5:
                        Integer parsedAc = StringsKt.toIntOrNull(this.itemValue);
                        if (parsedAc != null) {
                            intValue = parsedAc.intValue();
                        }
                        file.setAc(intValue);
                        return;
                    case 6:
                        Integer parsedHc = StringsKt.toIntOrNull(this.itemValue);
                        if (parsedHc != null) {
                            intValue = parsedHc.intValue();
                        }
                        file.setHc(intValue);
                        return;
                    case 7:
                        Integer parsedFl = StringsKt.toIntOrNull(this.itemValue);
                        if (parsedFl != null) {
                            intValue = parsedFl.intValue();
                        }
                        file.setFl(intValue);
                        return;
                    case 8:
                        Integer parsedHl = StringsKt.toIntOrNull(this.itemValue);
                        if (parsedHl != null) {
                            intValue = parsedHl.intValue();
                        }
                        file.setHl(intValue);
                        return;
                    case 9:
                        Integer parsedCrl = StringsKt.toIntOrNull(this.itemValue);
                        if (parsedCrl != null) {
                            intValue = parsedCrl.intValue();
                        }
                        file.setCrl(intValue);
                        return;
                    case 10:
                        Integer parsedH = StringsKt.toIntOrNull(this.itemValue);
                        if (parsedH != null) {
                            intValue = parsedH.intValue();
                        }
                        file.setH(intValue);
                        return;
                    // Any other type, including 2 and the divider, writes nothing.
                    default:
                        return;
                }
            } else {
                Double parsedFundusHeight = StringsKt.toDoubleOrNull(this.itemValue);
                if (parsedFundusHeight != null) {
                    doubleValue = parsedFundusHeight.doubleValue();
                }
                // Fundal height is kept in tenths: 31.4 becomes 314.
                file.setFundusheight(kotlin.math.MathKt.roundToInt(doubleValue * 10));
            }
        }
    }

    public final boolean isDivider() {
        return this.type == -22;
    }

    // Valid range per item type; an unparsable value counts as in range
    public final boolean isOutOfRange() {
        Double parsed = StringsKt.toDoubleOrNull(this.itemValue);
        boolean outOfRange = false;
        if (parsed != null) {
            double value = parsed.doubleValue();
            switch (this.type) {
                case 1:
                case 2:
                    // Bounds are inclusive: 20 and 300 pass, 19.9 and 300.1 are out of range.
                    outOfRange = value < 20.0d || value > 300.0d;
                    break;
                case 3:
                    outOfRange = value < 5.0d || value > 100.0d;
                    break;
                case 4:
                    outOfRange = value < 10.0d || value > 200.0d;
                    break;
                case 5:
                    outOfRange = value < 20.0d || value > 700.0d;
                    break;
                case 6:
                    outOfRange = value < 50.0d || value > 700.0d;
                    break;
                case 7:
                    outOfRange = value < 5.0d || value > 200.0d;
                    break;
                case 8:
                case 9:
                case 10:
                    // These types only need a positive value; 0 or a negative value is out of
                    // range.
                    outOfRange = value <= 0.0d;
                    break;
                // Unknown types, such as the divider, are never out of range.
                default:
                    break;
            }
        }
        return outOfRange;
    }

    public String toString() {
        return "ItemFieldBean(type=" + this.type + ", itemName=" + this.itemName + ", itemValue=" + this.itemValue + ", itemUnit=" + this.itemUnit + ", isSelected=" + this.isSelected + ')';
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines every field compared by equals with the multiplier 31, so equal beans produce
        // equal hashes.
        int hash = ((((((this.type * 31) + this.itemName.hashCode()) * 31) + this.itemValue.hashCode()) * 31) + this.itemUnit.hashCode()) * 31;
        return hash + (this.isSelected ? 1 : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemFieldBean)) {
            return false;
        }
        ItemFieldBean itemFieldBean = (ItemFieldBean) obj;
        return this.type == itemFieldBean.type && Objects.equals(this.itemName, itemFieldBean.itemName) && Objects.equals(this.itemValue, itemFieldBean.itemValue) && Objects.equals(this.itemUnit, itemFieldBean.itemUnit) && this.isSelected == itemFieldBean.isSelected;
    }
}
