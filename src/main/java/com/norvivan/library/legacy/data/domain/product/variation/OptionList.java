/*
 * Groups variation options under one value name in a HashSet, so duplicates are dropped by
 * VariationOption's case-insensitive equals and hashCode; getOptions returns the live set.
 */
package com.norvivan.library.legacy.data.domain.product.variation;

import java.util.HashSet;
import java.util.Set;

public class OptionList {
  private String mValueName;
  private Set<VariationOption> mOptions = new HashSet<>();

  public OptionList(String value) {
    mValueName = value;
  }

  public String getValueName() {
    return mValueName;
  }

  public void setValueName(String valueName) {
    mValueName = valueName;
  }

  public Set<VariationOption> getOptions() {
    return mOptions;
  }

  public void addOption(VariationOption option) {
    this.mOptions.add(option);
  }
}
