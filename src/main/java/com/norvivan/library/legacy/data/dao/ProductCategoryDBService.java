/*
 * Stores product categories through the parent persistence service and keeps their link tables in
 * step, using Sprinkles queries wrapped in RxJava observables. Saving a category rewrites its
 * category-discount links, and loading a category attaches the discounts those links point to,
 * both through the injected discount service. Product-category links are rewritten per product in
 * the same delete-then-recreate way. A search query builds its SQL by hand, joining each category
 * with a count of linked products and adding optional status and name filters.
 */
package com.norvivan.library.legacy.data.dao;

import android.text.TextUtils;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.CategoryDiscountLink;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.domain.product.ProductCategoryLink;
import com.norvivan.library.legacy.data.exceptions.TSYSException;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;
import se.emilsjolander.sprinkles.OneQuery;
import se.emilsjolander.sprinkles.Query;

public class ProductCategoryDBService extends PersistenceService<ProductCategory> {

  /**
   * Supplies the category-discount link rows and the discount lookups used when saving and loading
   * a category.
   */
  private DiscountDBService mDiscountDBService;

  public ProductCategoryDBService(DiscountDBService discountDBService) {
    mDiscountDBService = discountDBService;
  }

  /**
   * Runs after the parent save emits: it deletes every existing discount link for the category
   * code, then creates a link for each remaining discount that still exists in the discount table,
   * so the stored links mirror the category's list.
   */
  @Override public Observable<ProductCategory> save(final ProductCategory category) {
    return super.save(category).flatMap(new Func1<ProductCategory, Observable<? extends ProductCategory>>() {
      @Override
      public Observable<? extends ProductCategory> call(final ProductCategory category) {
        return Observable.create(new Observable.OnSubscribe<ProductCategory>() {
          @Override
          public void call(Subscriber<? super ProductCategory> subscriber) {
            String errorMessage = "Unable to save category";


            try {

              // The links are copied into a list before the cursor is closed, so deleting them
              // afterwards does not read a closed cursor.
              CursorList<CategoryDiscountLink> discountCursor = mDiscountDBService.findCategoryDiscountLink(category.getCategoryCode()).get();
              List<CategoryDiscountLink> linkList = discountCursor.asList();
              List<Discount> categoryDiscounts = category.getDiscounts();
              List<Discount> removeDiscount = new ArrayList<Discount>();

              discountCursor.close();

              for (CategoryDiscountLink discountLink : linkList) {
                discountLink.delete();
              }
              // Discounts marked "REMOVE" are gathered first and removed in a second loop, because
              // removing from the list inside its own for-each loop would throw
              // ConcurrentModificationException; this also drops them from the category object
              // itself.
              for (Discount discount : categoryDiscounts) {
                if (discount.getAssociationStatus().equals("REMOVE")) {
                  removeDiscount.add(discount);
                }
              }
              for (Discount removed : removeDiscount) {
                categoryDiscounts.remove(removed);
              }
              for (Discount discount : categoryDiscounts) {
                // Discounts with no stored row get no link and are skipped without error.
                if(mDiscountDBService.findDiscount(discount.getDiscountCode()).get() != null ) {
                  CategoryDiscountLink link = CategoryDiscountLink.newLink(category.getCategoryCode(), discount.getDiscountCode());
                  boolean finalDidSave = link.save();

                  // The first link that fails to save ends the stream with an error; links saved
                  // before it stay in place.
                  if (!finalDidSave) {
                    errorMessage = "Discount not saved on category";
                    subscriber.onError(new TSYSException(errorMessage));
                    return;
                  }
                }
              }

              subscriber.onNext(category);
              subscriber.onCompleted();
            } catch (Exception e) {
              Log.e(e);
              subscriber.onError(TSYSException.wrappedException(errorMessage, e));
            }
          }
        });
      }
    });
  }

  /**
   * Emits the category whose id equals categoryCode with its discounts attached, or an error when
   * no such row exists.
   */
  public Observable<ProductCategory> getProductCategory(final String categoryCode) {

    return Observable.create(new Observable.OnSubscribe<ProductCategory>() {
      @Override
      public void call(Subscriber<? super ProductCategory> subscriber) {
        ThreadUtils.errorOnUIThread();

        try {
          ProductCategory productCategory = findProductCategory(categoryCode).get();
          CursorList<CategoryDiscountLink> discountCursor = mDiscountDBService.findCategoryDiscountLink(categoryCode).get();
          List<CategoryDiscountLink> linkList = discountCursor.asList();
          List<Discount> discountList = new ArrayList<>();
          for (CategoryDiscountLink discountLink : linkList) {
           // Link rows whose discount is no longer stored are left out, so the attached list can
           // be shorter than the link list.
           Discount discount = mDiscountDBService.findDiscount(discountLink.getDiscountCode()).get();

            if (discount != null) {
              discountList.add(discount);
            }
          }

          if (productCategory != null) {
            productCategory.setDiscounts(discountList);
          }
          discountCursor.close();

          if (productCategory != null) {
            subscriber.onNext(productCategory);
            subscriber.onCompleted();
          } else {
            subscriber.onError(new TSYSException("Error finding category"));
          }
        } catch (Exception e) {
          Log.e(e);
          subscriber.onError(TSYSException.wrappedException("Error finding category", e));
        }
      }
    });
  }

  /**
   * Matches against the id column; callers pass category codes here.
   */
  public OneQuery<ProductCategory> findProductCategory(final String productCategoryId) {
    return Query.one(ProductCategory.class, "select * from productcategories where id=?", productCategoryId);
  }

  /**
   * Writes one product-category link and emits it; a false result from save becomes an error
   * instead of an emitted link.
   */
  public Observable<ProductCategoryLink> setProductCategory(final Product product,
        final ProductCategory category) {
    return Observable.create(new Observable.OnSubscribe<ProductCategoryLink>() {
      @Override public void call(Subscriber<? super ProductCategoryLink> subscriber) {
        ThreadUtils.errorOnUIThread();

        try {
          Log.d("Saving category on product");
          ProductCategoryLink link = ProductCategoryLink.newLink(product.getProductCode(), category.getCategoryCode());

          boolean didSave = link.save();

          if (didSave) {
            subscriber.onNext(link);
            subscriber.onCompleted();
          } else {
            subscriber.onError(new TSYSException(
                  "Category " + category.getName() + "not saved on product"));
          }
        } catch (Exception e) {
          Log.e(e);
          subscriber.onError(TSYSException.wrappedException(
                "Error setting category " + category.getName() + "on product", e));
        }
      }
    });
  }

  /**
   * For each product, deletes its existing category links and recreates one per category that
   * still exists, then emits the same list it was given.
   */
  public Observable<List<Product>> updateProductCategory(final List<Product> productList) {
    return Observable.create(new Observable.OnSubscribe<List<Product>>() {
      @Override
      public void call(Subscriber<? super List<Product>> subscriber) {
        ThreadUtils.errorOnUIThread();

        try {
          String errorMessage = null;

          // A failed link save does not stop the loop: later products are still processed, only
          // the most recent failure message is kept, and the error is reported once all products
          // are done.
          for (Product product : productList) {
            CursorList<ProductCategoryLink> cursorList = findCategoryLinks(product.getProductCode()).get();
            List<ProductCategoryLink> linkList = cursorList.asList();
            cursorList.close();

            List<ProductCategory> productCategories = product.getCategories();

            for (ProductCategoryLink link : linkList) {
              link.delete();
            }

            for (ProductCategory productCategory : productCategories) {
              if(findProductCategory(productCategory.getCategoryCode()).get() != null) {
                ProductCategoryLink link = ProductCategoryLink.newLink(product.getProductCode(),
                      productCategory.getCategoryCode());
                boolean didSave = link.save();

                if (!didSave) {
                  errorMessage = "Product category not saved on product";
                }
              }
            }
          }

          if (errorMessage == null) {
            subscriber.onNext(productList);
            subscriber.onCompleted();
          } else {
            subscriber.onError(new TSYSException(errorMessage));
          }

        } catch (Exception e) {
          Log.e(e);
          subscriber.onError(TSYSException.wrappedException("Error setting category on product", e));
        }
      }
    });
  }

  /**
   * Keyed by product code, the foreign key of the link table.
   */
  public ManyQuery<ProductCategoryLink> findCategoryLinks(final String productCode) {
    return Query.many(ProductCategoryLink.class, "select * from productcategorylinks where fk_product_id=?", productCode);
  }

  /**
   * Keyed by category, unlike findCategoryLinks, and takes a numeric code.
   */
  public ManyQuery<ProductCategoryLink> getCategoryLinks(final long categoryCode) {
    return Query.many(ProductCategoryLink.class, "select * from productcategorylinks where fk_product_category_id =?", categoryCode);
  }

  /**
   * Only rows whose status is ACTIVE are returned.
   */
  public ManyQuery<ProductCategory> getProductCategories() {
    return Query.many(ProductCategory.class, "select * from productcategories where status ='ACTIVE'");
  }

  /**
   * The productCount column comes from the left join, so categories with no links still appear,
   * with a null count.
   */
  public ManyQuery<ProductCategory> search(List<String> columns, String[] statusFilter, String searchName, String sortColumn, boolean shouldSortByDesc) {

    String whereClauseForStatus = getWhereClauseForStatus(statusFilter);
    String searchWhereClause = getSearchWhereClause(searchName);


    // Each category row is joined with the number of products linked to it
    StringBuilder builder = new StringBuilder("select s.count as productCount,")
          .append(getColumnList(columns))
          .append(" from ")
          .append("productcategories")
          .append(" LEFT JOIN (select ")
          .append("fk_product_category_id")
          .append(", count(")
          .append("fk_product_id")
          .append(") as count")
          .append(" from ")
          .append("productcategorylinks")
          .append(" group by (")
          .append("fk_product_category_id")
          .append(")) as s ON ")
          .append("productcategories")
          .append('.')
          .append("id")
          .append(" = s.")
          .append("fk_product_category_id");

    // Each status filter adds one placeholder, matched by the statusFilter array passed as
    // arguments below.
    if (!TextUtils.isEmpty(whereClauseForStatus)) {
      builder.append(" WHERE ")
            .append(whereClauseForStatus);
    }

    // The search term is written into the SQL text itself, not bound as an argument, so it adds no
    // placeholder.
    if (!TextUtils.isEmpty(searchWhereClause)) {
      builder.append(" AND")
            .append(searchWhereClause);
    }

    builder.append(" GROUP BY ")
          .append("id");

    // COLLATE NOCASE makes the sort ignore letter case.
    builder.append(" ORDER BY ")
          .append(sortColumn)
          .append(" COLLATE NOCASE ")
          .append(getSortType(shouldSortByDesc));

    // With no status clause there are no placeholders, so an empty argument array is passed to
    // keep the count at zero.
    Object[] statusArgs = TextUtils.isEmpty(whereClauseForStatus) ? new Object[0] : statusFilter;

    return Query.many(ProductCategory.class, builder.toString(), statusArgs);

  }

  /**
   * Builds one "status = ?" term per filter joined by OR; for {"ACTIVE","INACTIVE"} the result is
   * " (status = ? OR status = ?)". A null or empty array gives an empty string.
   */
  private String getWhereClauseForStatus(String[] filters) {
    String whereClause = "";

    if (filters != null && filters.length != 0) {
      StringBuilder builder = new StringBuilder(" (");

      for (int i = 0; i < filters.length; i++) {
        builder.append("status");
        builder.append(" = ?");
        // The OR goes only between terms, so none follows the last one.
        if (i < filters.length - 1) {
          builder.append(" OR ");
        }
      }
      builder.append(")");

      whereClause = builder.toString();
    }

    return whereClause;
  }

  /**
   * Wraps the term in a LIKE match anywhere in the name; for ab'c the result is " (name LIKE
   * '%ab''c%')". A null or empty term gives an empty string.
   */
  private String getSearchWhereClause(String searchName) {
    String searchWhereClause = "";

    if (!TextUtils.isEmpty(searchName)) {
      StringBuilder builder = new StringBuilder(" (");
      builder.append("name");
      builder.append(" LIKE '%");
      // Quotes are doubled so the term stays inside the SQL string literal
      builder.append(searchName.replace("'", "''"));
      builder.append("%'");
      builder.append(")");

      searchWhereClause = builder.toString();
    }

    return searchWhereClause;
  }

}
