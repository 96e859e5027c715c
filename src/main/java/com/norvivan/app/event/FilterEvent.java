/*
 * Collects search filter criteria: a date range, a price range and a list of type codes.
 * Array-based getters and setters pack the separate fields into arrays and unpack them again.
 */
package com.norvivan.app.event;

import java.util.ArrayList;

import org.joda.time.DateTime;

/**
 * Holds filter data from filter search action
 */
public class FilterEvent {

    public DateTime startDate;
    public DateTime endDate;
    public long minPrice;
    public long maxPrice;
    /**
     * setType and toggleType keep this list free of duplicates. setTypeFilter copies its input as
     * given, duplicates included.
     */
    public ArrayList<Integer> typeFilter = new ArrayList<>();

    public void setType(Integer filterType, boolean add){
        if(add){
            // only add if its not already added
            if(!typeFilter.contains(filterType)) {
                typeFilter.add(filterType);
            }
        }else{
            // only remove if type was previously added
            if(typeFilter.contains(filterType)) {
                // filterType is an Integer, so this calls remove(Object) and deletes that value
                // rather than the element at that index. toggleType relies on the same overload.
                typeFilter.remove(filterType);
            }
        }
    }

    /**
     * Adds the type when absent and removes it when present. For example, [2, 5] toggled with 5
     * gives [2], and toggling 5 again gives [2, 5].
     */
    public void toggleType(Integer filterType){
        if(typeFilter.contains(filterType)){
            typeFilter.remove(filterType);
        }else{
            typeFilter.add(filterType);
        }
    }

    public long[] getPriceRange(){
        return new long[]{minPrice, maxPrice};
    }

    public void setPriceRange(long[] priceRange){
        // An empty array resets both bounds to 0. Any other input needs at least two elements, and
        // only the first two are read.
        if(priceRange.length == 0){
            priceRange = new long[2];
        }

        minPrice = priceRange[0];
        maxPrice = priceRange[1];
    }

    public DateTime[] getDateRange(){
        return new DateTime[]{startDate, endDate};
    }

    public void setDateRange(DateTime[] dateRange){
        // An empty array clears both dates to null.
        if(dateRange.length == 0){
            dateRange = new DateTime[2];
        }

        startDate = dateRange[0];
        endDate = dateRange[1];
    }

    /**
     * Unboxes the list in order, so the result mirrors typeFilter element for element.
     */
    public int[] getTypeFilter(){
        int[] intTypes = new int[typeFilter.size()];
        for(int i = 0; i < intTypes.length; ++i){
            intTypes[i] = typeFilter.get(i);
        }

        return intTypes;
    }

    public void setTypeFilter(int[] filterTypes){
        typeFilter = new ArrayList<>();
        for(int i : filterTypes){
            typeFilter.add(i);
        }
    }

    public void setStartDate(DateTime d){ this.startDate = d; }

    public void setEndDate(DateTime d){ this.endDate = d; }

    public void setMinPrice(long l){ this.minPrice = l; }

    public void setMaxPrice(long l){ this.maxPrice = l; }

}
