/*
 * Holds the criteria for filtering orders: a date range, a price range and a list of order status
 * names, with only OPEN selected at the start. A type can be forced on or off with setType or
 * flipped with toggleType. The array-based getters and setters convert to and from the stored
 * fields.
 */
package com.norvivan.app.event.order;

import com.norvivan.library.legacy.data.api.service.OrderApiService;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class OrderFilterEvent
{
    public DateTime startDate;
    public DateTime endDate;
    public ArrayList<String> typeFilter;
    public long minPrice;
    public long maxPrice;



    public OrderFilterEvent()
    {
        typeFilter = new ArrayList<>();
        setType(OrderApiService.OrderStatus.OPEN.name(), true);
    }

    /**
     * Keeps the list free of duplicates, because adding a type already present or removing one
     * that is absent does nothing.
     */
    public void setType(String type, boolean value)
    {
        if (value)
        {
            if (!typeFilter.contains(type))
            {
                typeFilter.add(type);
            }
        }
        else
        {
            if (typeFilter.contains(type))
            {
                typeFilter.remove(type);
            }
        }
    }

    /**
     * If setTypeFilter put a name in twice, one toggle removes only the first copy, so the type
     * stays selected.
     */
    public void toggleType(String type)
    {
        if (typeFilter.contains(type))
        {
            typeFilter.remove(type);
        }
        else
        {
            typeFilter.add(type);
        }
    }


    ///// POJO methods /////////////////////////
    public long[] getPriceRange()
    {
        return new long[]{minPrice, maxPrice};
    }
    /**
     * An empty array resets both bounds to zero. Any other array needs at least two elements,
     * because a one-element array throws ArrayIndexOutOfBoundsException, and items after index one
     * are ignored.
     */
    public void setPriceRange(long[] priceRange)
    {
        if (priceRange.length == 0)
            priceRange = new long[2];
        minPrice = priceRange[0];
        maxPrice = priceRange[1];
    }
    public DateTime[] getDateRange()
    {
        return new DateTime[]{startDate, endDate};
    }
    /**
     * The same length rules as setPriceRange apply, and an empty array sets both dates to null.
     */
    public void setDateRange(DateTime[] dateRange)
    {
        if (dateRange.length == 0)
            dateRange = new DateTime[2];
        startDate = dateRange[0];
        endDate = dateRange[1];
    }
    public String[] getTypeFilter()
    {
        String[] output = new String[typeFilter.size()];
        for (int i = 0; i<output.length; i++)
        {
            output[i] = typeFilter.get(i);
        }
        return output;
    }
    public void setTypeFilter(String[] types)
    {
        typeFilter = new ArrayList<>();
        for (String type : types)
        {
            typeFilter.add(type);
        }
    }
    public void setStartDate(DateTime startDate)
    {
        this.startDate = startDate;
    }
    public void setEndDate(DateTime endDate)
    {
        this.endDate = endDate;
    }
    public void setMinPrice(long minPrice)
    {
        this.minPrice = minPrice;
    }
    public void setMaxPrice(long maxPrice)
    {
        this.maxPrice = maxPrice;
    }
}
