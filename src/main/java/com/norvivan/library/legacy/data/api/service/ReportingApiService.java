/*
 * Wraps reporting and transaction-search calls to the remote API as RxJava 1 Observables. Each
 * public method first takes the stored merchant from merchantDBService.get(), builds credentials
 * from its device id and transaction key, and returns a cold Observable whose OnSubscribe makes a
 * synchronous client call. That call runs on the subscribing thread and is repeated for every new
 * subscription. Failed or missing replies become TransitAPIException values from the inherited
 * requestError helper, and several reports treat a NO_DATA_FOUND code as a successful, empty
 * result. The sales, customers and products reports gather their responses with toList and merge
 * them; customers and products first split the requested date range into windows of at most seven
 * days.
 */
package com.norvivan.library.legacy.data.api.service;

import android.support.annotation.NonNull;

import com.dorrinia.log.Log;
import com.dorrinia.util.ThreadUtils;
import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.common.SearchCriteria;
import com.norvivan.library.legacy.data.api.request.reporting.CustomersReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.DashboardReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.DiscountReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.GraphCustomDashboardReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.GraphDailyDashboardReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.GraphWeeklyDashboardReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.GraphYearlyDashboardReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.ProductsReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.SalesReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.SearchTransactionRequest;
import com.norvivan.library.legacy.data.api.request.reporting.StoreDeviceProfileRequest;
import com.norvivan.library.legacy.data.api.request.reporting.TransactionHistoryRequest;
import com.norvivan.library.legacy.data.api.request.user.AccountSummaryRequest;
import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.api.response.reporting.CustomersReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.CustomersReportResponse.CustomerDetails;
import com.norvivan.library.legacy.data.api.response.reporting.CustomersReportResponse.CustomersReportRow;
import com.norvivan.library.legacy.data.api.response.reporting.DashboardReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.DiscountReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.GraphDailyDashboardReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.GraphDashboardResponse;
import com.norvivan.library.legacy.data.api.response.reporting.ProductsReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.ProductsReportResponse.Product;
import com.norvivan.library.legacy.data.api.response.reporting.ProductsReportResponse.ProductDetails;
import com.norvivan.library.legacy.data.api.response.reporting.ProductsReportResponse.ProductTransaction;
import com.norvivan.library.legacy.data.api.response.reporting.ProductsReportResponse.ProductsReportRow;
import com.norvivan.library.legacy.data.api.response.reporting.SalesReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;
import com.norvivan.library.legacy.data.api.response.reporting.TransactionHistoryResponse;
import com.norvivan.library.legacy.data.api.response.user.AccountSummaryResponse;
import com.norvivan.library.legacy.data.api.util.ApiCodes;
import com.norvivan.library.legacy.data.api.util.ResponseHelper;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.exceptions.TransitAPIException;
import com.norvivan.library.legacy.data.generated.StoreDeviceProfileResponse;
import com.norvivan.library.logging.CoreLogger;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.joda.time.DateTime;
import org.joda.time.Days;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ReportingApiService extends ApiService {

	/**
	 * Caps the merged top-customers and top-products lists after sorting; when fewer entries
	 * exist, all of them are kept.
	 */
	private final static int MAX_TOP_RESULTS = 5;
	/**
	 * Largest number of days a single customers or products request covers. The chunking loops
	 * also step their counter by a literal 7, so the two agree only while this stays 7.
	 */
	private final static int MAX_REPORT_DATE_RANGE = 7;

	/**
	 * java.util.logging logger created through CoreLogger under the "Network_TSYS" tag. Only
	 * getTransactionHistory uses it, at config level, to trace the search criteria and page
	 * fetches.
	 */
	private final Logger LOGGER = CoreLogger.getInstance().init(ReportingApiService.class, "Network_TSYS");

	/**
	 * Chooses which client endpoint the graph dashboard request goes to. WEEKLY and MONTHLY share
	 * the weekly request class, and DAILY and the switch default both use the daily one.
	 */
	public enum GraphDashboardReportType {
		DAILY, WEEKLY, MONTHLY, YEARLY, CUSTOM
	}

	/**
	 * The client and merchant store handed to ApiService are the fields every method here reads as
	 * client and merchantDBService.
	 */
	public ReportingApiService(TransitApiClient client, MerchantDBService merchantDBService) {
		super(client, merchantDBService);
	}

	/**
	 * Emits one AccountSummaryResponse and completes, or ends with an error. A null body and a
	 * reply that reports failure both go to requestError with the reply passed along, so callers
	 * can inspect its code. Any thrown exception is logged and reported without a reply.
	 */
	public Observable<AccountSummaryResponse> getAccountSummary() {
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends AccountSummaryResponse>>() {
			@Override public Observable<? extends AccountSummaryResponse> call(Merchant merchant) {
				// Credentials are built once for each emitted merchant and captured by the inner
				// observable, so the network call uses the merchant current at that emission.
				final AuthenticationData authenticationData = AuthenticationData
						.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

				return Observable.create(new Observable.OnSubscribe<AccountSummaryResponse>() {
					@Override @Trace(category = MetricCategory.NETWORK)
					public void call(Subscriber<? super AccountSummaryResponse> subscriber) {
						// The execute() call below is synchronous, so this guard runs before any
						// network work. Subscribers are expected to schedule this observable off
						// the UI thread.
						ThreadUtils.errorOnUIThread();
						try {
							AccountSummaryRequest request = new AccountSummaryRequest(authenticationData);
							AccountSummaryResponse response = client.accountSummary(request).execute().body();
							if (response == null || response.requestFailed()) {
								subscriber.onError(requestError("GetReportData", response));
							} else {
								subscriber.onNext(response);
								subscriber.onCompleted();
							}
						} catch (Exception e) {
							Log.e(e);
							subscriber.onError(requestError("GetReportData"));
						}
					}
				});
			}
		});
	}

	/**
	 * Fetches a transaction history that may span several pages and merges every page into the
	 * first reply. A subscriber can receive onNext followed by onError: whenever a reply exists on
	 * a failure path, it is emitted before the error so partial data stays available.
	 */
	public Observable<TransactionHistoryResponse> getTransactionHistory(final SearchCriteria searchCriteria) {
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends TransactionHistoryResponse>>() {
			@Override @Trace(category = MetricCategory.NETWORK)
			public Observable<? extends TransactionHistoryResponse> call(Merchant merchant) {
				// Shared by the first request and every follow-up page request built inside the
				// loop.
				final AuthenticationData authenticationData = AuthenticationData
						.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

				return Observable.create(new Observable.OnSubscribe<TransactionHistoryResponse>() {
					@Override
					public void call(Subscriber<? super TransactionHistoryResponse> subscriber) {
						ThreadUtils.errorOnUIThread();

						// Declared outside the try so the exception handlers can still emit
						// whatever was received before the failure.
						TransactionHistoryResponse response = null;
						// The first request goes out with page 0 and no report id. Follow-up
						// requests switch to 1-based page numbers taken from the loop counter.
						int page = 0;
						try {
							LOGGER.config("Fetching TransactionHistory for SearchCriteria: " + searchCriteria);
							TransactionHistoryRequest request = new TransactionHistoryRequest(authenticationData, searchCriteria, page,
									null);
							response = client.transactionHistory(request).execute().body();
							if (response == null || response.requestFailed()) {
								// An empty result is not an error here. The reply is emitted and
								// the stream completes, leaving callers to read the code.
								if (response != null && ApiCodes.NO_DATA_FOUND.equals(ApiCodes.fromCode(response.getResponseCode()))) {
									subscriber.onNext(response);
									subscriber.onCompleted();
								} else if (response != null && ApiCodes.INVALID_DATE_RANGE
										.equals(ApiCodes.fromCode(response.getResponseCode()))) {
									subscriber.onNext(response);
									subscriber.onCompleted();
								} else {
									// For any other failure, a non-null reply still reaches onNext
									// before the error. A null body yields only the error.
									if (response != null) {
										subscriber.onNext(response);
									}
									subscriber.onError(requestError("GetReportData#conciseTransactionDetailsReport", response));
								}
							} else {
								// Further pages are requested with the report id from the first
								// reply, and their events are appended to the first response's
								// list, which is the object emitted. With totalPages of 3 the loop
								// requests pages 2 and 3.
								if (response.getTotalPages() > 1) {
									// The loop runs totalPages - 1 times. A totalPages of 1 or
									// less skips it entirely and emits the first reply unchanged.
									for (int i = 1; i < response.getTotalPages(); i++) {
										LOGGER.config("Fetching TransactionHistory for Page [" + i + "]");
										// Passing the first reply's report id makes each request
										// continue the same server-side report instead of starting
										// a new one.
										request = new TransactionHistoryRequest(authenticationData, searchCriteria, i + 1,
												response.getReportDataID());
										TransactionHistoryResponse transactionsPerPageResponse = client.transactionHistory(request).execute()
												.body();
										// A failed later page ends the stream with an error and no
										// onNext. Pages already merged into the first reply are
										// not delivered.
										if (transactionsPerPageResponse == null || transactionsPerPageResponse.requestFailed()) {
											subscriber.onError(requestError("GetReportData#conciseTransactionDetailsReport"));
											return;
										} else {
											for (TransactionHistoryResponse.TransactionRow transactionRowsResponse : transactionsPerPageResponse
													.getReportData()
													.getEvents()) {
												// Appends into the first reply's own event list,
												// mutating that object. Its list must therefore
												// accept additions.
												response.getReportData().getEvents().add(transactionRowsResponse);
											}
										}
									}
								}
								// The emitted object is the first reply, now carrying the events
								// of every page in page order.
								subscriber.onNext(response);
								subscriber.onCompleted();
							}
						} catch (RuntimeException e) {
							Log.e(e);
							TransitAPIException apiException = requestError("GetReportData#conciseTransactionDetailsReport");
							Throwable cause = e.getCause();
							if (cause instanceof SocketTimeoutException) {
								// Replaces the error's response message with the timeout text,
								// letting callers tell a timeout apart from other failures.
								apiException.getResponse().setResponseMessage(Error.TIMEOUT_ERROR);
							}
							// A non-null reply here means the first page arrived before the
							// exception. It is emitted with whatever pages were merged up to that
							// point, ahead of the error.
							if (response != null) {
								subscriber.onNext(response);
							}
							subscriber.onError(apiException);
						} catch (Exception e) {
							Log.e(e);
							if (response != null) {
								subscriber.onNext(response);
							}
							subscriber.onError(requestError("GetReportData#conciseTransactionDetailsReport"));
						}
					}
				});
			}
		});
	}

	/**
	 * Looks up a single transaction by its id. Success emits the reply and completes. A null or
	 * failed reply errors with the reply attached, and a timeout cause gets the timeout message,
	 * as in getTransactionHistory.
	 */
	public Observable<SearchTransactionResponse> searchTransactionByID(final String transactionID) {
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends SearchTransactionResponse>>() {
			@Override @Trace(category = MetricCategory.NETWORK)
			public Observable<? extends SearchTransactionResponse> call(Merchant merchant) {
				final AuthenticationData authenticationData = AuthenticationData
						.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

				return Observable.create(new Observable.OnSubscribe<SearchTransactionResponse>() {
					@Override
					public void call(Subscriber<? super SearchTransactionResponse> subscriber) {
						// The guard runs inside the OnSubscribe, so the thread check applies to
						// the subscribing thread, not to the thread that built the observable.
						ThreadUtils.errorOnUIThread();

						try {
							SearchTransactionRequest request = new SearchTransactionRequest(authenticationData, transactionID);
							SearchTransactionResponse response = client.searchTransaction(request).execute().body();
							if (response == null || response.requestFailed()) {
								subscriber.onError(requestError("SearchTransaction", response));
							} else {
								subscriber.onNext(response);
								subscriber.onCompleted();
							}
						} catch (RuntimeException e) {
							Log.e(e);
							TransitAPIException apiException = requestError("SearchTransaction");
							Throwable cause = e.getCause();
							if (cause instanceof SocketTimeoutException) {
								apiException.getResponse().setResponseMessage(Error.TIMEOUT_ERROR);
							}
							subscriber.onError(apiException);
						} catch (Exception e) {
							Log.e(e);
							subscriber.onError(requestError("SearchTransaction"));
						}
					}
				});
			}
		});
	}

	/**
	 * Searches by date range, customer first and last name, and transaction event, all passed
	 * straight into the request constructor. Unlike searchTransactionByID, it has no
	 * timeout-specific handling; every exception maps to the same generic error.
	 */
	public Observable<SearchTransactionResponse> searchTransaction(final String fromDate, final String toDate,
			final String firstName, final String lastName, final TransactionEvent event) {
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends SearchTransactionResponse>>() {
			@Override @Trace(category = MetricCategory.NETWORK)
			public Observable<? extends SearchTransactionResponse> call(Merchant merchant) {
				final AuthenticationData authenticationData = AuthenticationData
						.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

				return Observable.create(new Observable.OnSubscribe<SearchTransactionResponse>() {
					@Override public void call(Subscriber<? super SearchTransactionResponse> subscriber) {
						ThreadUtils.errorOnUIThread();
						try {
							// Uses the same client endpoint as the other search variants; only the
							// request constructor differs.
							SearchTransactionRequest request = new SearchTransactionRequest(authenticationData, fromDate, toDate, firstName,
									lastName, event);
							SearchTransactionResponse response = client.searchTransaction(request).execute().body();
							if (response == null || response.requestFailed()) {
								subscriber.onError(requestError("SearchTransaction", response));
							} else {
								subscriber.onNext(response);
								subscriber.onCompleted();
							}
						} catch (Exception e) {
							Log.e(e);
							subscriber.onError(requestError("SearchTransaction"));
						}
					}
				});
			}
		});
	}

	/**
	 * Search variant whose request is built from credentials alone, with no filter arguments
	 * passed in. Failure handling matches the date-range search.
	 */
	public Observable<SearchTransactionResponse> searchTransaction() {
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends SearchTransactionResponse>>() {
			@Override @Trace(category = MetricCategory.NETWORK)
			public Observable<? extends SearchTransactionResponse> call(Merchant merchant) {
				final AuthenticationData authenticationData = AuthenticationData
						.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

				return Observable.create(new Observable.OnSubscribe<SearchTransactionResponse>() {
					@Override public void call(Subscriber<? super SearchTransactionResponse> subscriber) {
						ThreadUtils.errorOnUIThread();
						try {
							SearchTransactionRequest request = new SearchTransactionRequest(authenticationData);
							SearchTransactionResponse response = client.searchTransaction(request).execute().body();

							if (response == null || response.requestFailed()) {
								subscriber.onError(requestError("SearchTransaction", response));
							} else {
								subscriber.onNext(response);
								subscriber.onCompleted();
							}
						} catch (Exception e) {
							Log.e(e);
							subscriber.onError(requestError("SearchTransaction"));
						}
					}
				});
			}
		});
	}

	/**
	 * Searches by masked card number, building the request through the static factory instead of a
	 * constructor.
	 */
	public Observable<SearchTransactionResponse> searchTransactionByCard(final String maskedCardNumber) {
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends SearchTransactionResponse>>() {
			@Override @Trace(category = MetricCategory.NETWORK)
			public Observable<? extends SearchTransactionResponse> call(Merchant merchant) {
				final AuthenticationData authenticationData = AuthenticationData
						.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
				return Observable.create(new Observable.OnSubscribe<SearchTransactionResponse>() {
					@Override
					public void call(Subscriber<? super SearchTransactionResponse> subscriber) {
						ThreadUtils.errorOnUIThread();

						try {
							SearchTransactionRequest request = SearchTransactionRequest
									.searchByMaskedCard(authenticationData, maskedCardNumber);

							SearchTransactionResponse response = client.searchTransaction(request).execute().body();
							if (response == null || response.requestFailed()) {
								subscriber.onError(requestError("SearchTransaction", response));
							} else {
								subscriber.onNext(response);
								subscriber.onCompleted();
							}
						} catch (Exception e) {
							Log.e(e);
							subscriber.onError(requestError("SearchTransaction"));
						}
					}
				});
			}
		});
	}

	/**
	 * Fetches the discount report in a single request. Unlike the sales and dashboard reports, any
	 * failed reply, including NO_DATA_FOUND, ends in onError.
	 */
	public Observable<DiscountReportResponse> getDiscountReport(@NonNull final SearchCriteria searchCriteria) {
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends DiscountReportResponse>>() {
			@Override @Trace(category = MetricCategory.NETWORK)
			public Observable<? extends DiscountReportResponse> call(Merchant merchant) {
				final AuthenticationData authData = AuthenticationData
						.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

				return Observable.create(new Observable.OnSubscribe<DiscountReportResponse>() {
					@Override
					public void call(Subscriber<? super DiscountReportResponse> subscriber) {
						ThreadUtils.errorOnUIThread();

						try {
							DiscountReportRequest request = new DiscountReportRequest(authData, searchCriteria);
							DiscountReportResponse response = client.getDiscountReport(request).execute().body();
							if (response == null || response.requestFailed()) {
								// The reply is passed to requestError so its response code reaches
								// the subscriber through the exception.
								subscriber.onError(requestError("GetReportData#discountDashboardReport", response));
							} else {
								subscriber.onNext(response);
								subscriber.onCompleted();
							}
						} catch (Exception e) {
							Log.e(e);
							subscriber.onError(requestError("GetReportData#discountDashboardReport"));
						}
					}
				});
			}
		});
	}

	/******************************
	 * SalesReportResponse
	 *******************************/

	public Observable<SalesReportResponse> getSalesReport(@NonNull final SearchCriteria searchCriteria) {
		// Builds one sales request per merchant emission, collects the results with toList, and
		// emits one aggregated response. If the inner observable errors, toList passes the error
		// straight through and the aggregation step below never runs.
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends SalesReportResponse>>() {
			@Override public Observable<? extends SalesReportResponse> call(Merchant merchant) {
				AuthenticationData authData = AuthenticationData.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
				return getSalesReportObservable(authData, searchCriteria);
			}
		}).toList().flatMap(new Func1<List<SalesReportResponse>, Observable<? extends SalesReportResponse>>() {
			@Override @Trace(category = MetricCategory.NETWORK)
			public Observable<? extends SalesReportResponse> call(List<SalesReportResponse> salesReportResponses) {
				// Aggregation happens before the failure check, but its result is emitted only on
				// the success path.
				final SalesReportResponse aggregateReportResponse = ResponseHelper.getAggregate(salesReportResponses);

				// An empty list counts as failure. That happens when no merchant is emitted or the
				// inner stream completes without a value.
				boolean requestDidFail = salesReportResponses.size() == 0;
				for (SalesReportResponse salesReportResponse : salesReportResponses) {
					// A failed reply is tolerated only when its code is NO_DATA_FOUND. The first
					// other failure sets the flag and stops the scan.
					if (salesReportResponse.requestFailed() && !ApiCodes.NO_DATA_FOUND.getCode()
							.equals(salesReportResponse.getResponseCode())) {
						requestDidFail = true;
						break;
					}
				}

				// Both branches are deferred observables, so the TSYSException or the aggregate is
				// delivered only when the caller subscribes.
				return requestDidFail ?

						Observable.create(new Observable.OnSubscribe<SalesReportResponse>() {
							@Override public void call(Subscriber<? super SalesReportResponse> subscriber) {
								subscriber.onError(new TSYSException("Unable to load Sales Dashboard Report"));
							}
						}) :

						Observable.create(new Observable.OnSubscribe<SalesReportResponse>() {
							@Override public void call(Subscriber<? super SalesReportResponse> subscriber) {
								subscriber.onNext(aggregateReportResponse);
								subscriber.onCompleted();
							}
						});
			}
		});
	}

	/**
	 * Emits the sales reply for the given criteria and completes. A NO_DATA_FOUND reply is emitted
	 * as it is, not replaced with an empty object. A null body or any other failure code errors
	 * and returns before onCompleted.
	 */
	private Observable<? extends SalesReportResponse> getSalesReportObservable(@NonNull final AuthenticationData authData,
			@NonNull final SearchCriteria searchCriteria) {
		return Observable.create(new Observable.OnSubscribe<SalesReportResponse>() {
			@Override public void call(Subscriber<? super SalesReportResponse> subscriber) {
				ThreadUtils.errorOnUIThread();
				try {
						SalesReportRequest request = new SalesReportRequest(authData, searchCriteria);
						SalesReportResponse response = client.getSalesReport(request)
								.execute().body();

						if (response == null || response.requestFailed()) {
							// A null body also lands in the error branch, because the null check
							// comes first.
							if (response == null || !ApiCodes.NO_DATA_FOUND
									.equals(ApiCodes.fromCode(response.getResponseCode()))) {
								subscriber.onError(requestError("GetReportData#salesTotalsDashboardReport", response));
								return;
							} else {
								subscriber.onNext(response);
							}
						} else {
							subscriber.onNext(response);
						}
					subscriber.onCompleted();
				} catch (Exception e) {
					Log.e(e);
					subscriber.onError(requestError("GetReportData#salesTotalsDashboardReport"));
				}
			}
		});
	}

	/******************************
	 * End SalesReportResponse
	 *******************************/

	/******************************
	 * GraphDashboardResponse
	 *******************************/

	public int daysInRange(DateTime startDate, DateTime endDate) {
		// Counts calendar days inclusively, ignoring time of day. For example, 23:00 on one day to
		// 01:00 two days later gives a Days difference of 2, plus 1, so 3. The same day gives 1,
		// and an end one day before the start gives 0. Zero or less makes the chunking loops send
		// no request.
		return Days.daysBetween(startDate.withTimeAtStartOfDay(), endDate.withTimeAtStartOfDay()).getDays() + 1;
	}
	public Observable<GraphDashboardResponse> getGraphDashboardReport(@NonNull final SearchCriteria searchCriteria,
			@NonNull final GraphDashboardReportType reportType) {

		// Sends a single graph request per merchant emission. Unlike the customers and products
		// reports, it neither chunks the date range nor merges results.
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends GraphDashboardResponse>>() {
			@Override public Observable<? extends GraphDashboardResponse> call(Merchant merchant) {
				AuthenticationData authData = AuthenticationData
						.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
				return getDashboardReportObservable(authData, searchCriteria, reportType);
			}
		});
	}

	/**
	 * Sends the graph request matching reportType and emits its reply. A null body or a
	 * NO_DATA_FOUND reply is replaced with an empty placeholder response. Only a non-null reply
	 * with another failure code ends in an error.
	 */
	private Observable<? extends GraphDashboardResponse> getDashboardReportObservable(@NonNull final AuthenticationData authData,
			@NonNull final SearchCriteria searchCriteria, @NonNull final GraphDashboardReportType reportType) {
		return Observable.create(new Observable.OnSubscribe<GraphDashboardResponse>() {
			@Override public void call(Subscriber<? super GraphDashboardResponse> subscriber) {
				ThreadUtils.errorOnUIThread();
				try {
						GraphDashboardResponse response;

					switch (reportType) {
						case DAILY:
								response = client.getDailyDashboardReport(new GraphDailyDashboardReportRequest(authData, searchCriteria))
										.execute().body();
							break;
						case WEEKLY:
							// MONTHLY falls through to the weekly request, so both types hit the
							// same endpoint with a weekly request object.
							case MONTHLY:
								response = client.getWeeklyDashboardReport(new GraphWeeklyDashboardReportRequest(authData, searchCriteria))
										.execute().body();
								break;
						case YEARLY:
								response = client.getYearlyDashboardReport(new GraphYearlyDashboardReportRequest(authData, searchCriteria))
										.execute().body();
							break;
						case CUSTOM:
								response = client.getCustomDashboardReport(new GraphCustomDashboardReportRequest(authData, searchCriteria))
										.execute().body();
							break;
						// None of the current enum values reach this default, but the branch keeps
						// response definitely assigned for the compiler.
						default:
								response = client.getDailyDashboardReport(new GraphDailyDashboardReportRequest(authData, searchCriteria))
										.execute().body();
							break;
					}

					if (response == null || response.requestFailed()) {
						// A null body skips this branch and reaches the placeholder, so a missing
						// reply is not reported as an error here.
						if (response != null && !ApiCodes.NO_DATA_FOUND.equals(ApiCodes.fromCode(response.getResponseCode()))) {
							subscriber.onError(requestError("GetReportData#graphDashboardReport", response));
							return;
						} else {
							// The placeholder is a daily-response instance whatever reportType was
							// requested. Callers get an empty result rather than onError.
							subscriber.onNext(new GraphDailyDashboardReportResponse());
						}
					} else {
						subscriber.onNext(response);
					}
					subscriber.onCompleted();
				} catch (Exception e) {
					Log.e(e);
					subscriber.onError(requestError("GetReportData#graphDashboardReport"));
				}
			}
		});
	}

	/******************************
	 * End GraphDashboardResponse
	 *******************************/

	/******************************
	 * DashboardReportResponse
	 *******************************/

	public Observable<DashboardReportResponse> getDashboardReport(final SearchCriteria searchCriteria) {
		// Fetches the plain dashboard report for one merchant emission, with no chunking or
		// merging.
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends DashboardReportResponse>>() {
			@Override public Observable<? extends DashboardReportResponse> call(Merchant merchant) {
				final AuthenticationData authenticationData = AuthenticationData
						.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());

				return getDashboardReportObservable(authenticationData, searchCriteria);
			}
		});
	}

	/**
	 * Same outcome rules as the graph variant. A null body or NO_DATA_FOUND emits a new empty
	 * DashboardReportResponse, other failure codes error, and success emits the reply.
	 */
	private Observable<? extends DashboardReportResponse> getDashboardReportObservable(final AuthenticationData authenticationData,
			final SearchCriteria searchCriteria) {
		return Observable.create(new Observable.OnSubscribe<DashboardReportResponse>() {
			@Override
			public void call(Subscriber<? super DashboardReportResponse> subscriber) {
				ThreadUtils.errorOnUIThread();
				// Assigned exactly once, from the client call inside the try.
				final DashboardReportResponse response;
				try {
					response = client.getDashboardReport(new DashboardReportRequest(authenticationData, searchCriteria)).execute().body();
					if (response == null || response.requestFailed()) {
						if (response != null && !ApiCodes.NO_DATA_FOUND
								.equals(ApiCodes.fromCode(response.getResponseCode()))) {
							subscriber.onError(requestError("GetReportData#conciseTransactionDetailsReport", response));
							return;
						} else {
							subscriber.onNext(new DashboardReportResponse());
						}
					} else {
						subscriber.onNext(response);
					}
					subscriber.onCompleted();
				} catch (Exception e) {
					Log.e(e);
					subscriber.onError(requestError("GetReportData#conciseTransactionDetailsReport"));
				}
			}
		});
	}

	/******************************
	 * End DashboardReportResponse
	 *******************************/

	/******************************
	 * CustomersReportResponse
	 *******************************/

	public Observable<CustomersReportResponse> getCustomersReport(final SearchCriteria searchCriteria) {
		// Combines the per-window customer reports. Top customers are merged by customer code with
		// their transaction amounts summed, then sorted in descending order and cut to
		// MAX_TOP_RESULTS. The most recent non-null last customer is kept, and the result is
		// written into the first window's response, which is then emitted.
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends CustomersReportResponse>>() {
			@Override public Observable<? extends CustomersReportResponse> call(Merchant merchant) {
				final AuthenticationData authenticationData = AuthenticationData
						.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
				return getCustomersReportsObservable(authenticationData, searchCriteria);
			}
		}).toList().flatMap(new Func1<List<CustomersReportResponse>, Observable<? extends CustomersReportResponse>>() {
			@Override @Trace(category = MetricCategory.NETWORK)
			public Observable<? extends CustomersReportResponse> call(
					List<CustomersReportResponse> customersReportResponses) {
				CustomersReportResponse accumulatedCustomersReportResponse;
				CustomersReportRow accumulatedCustomersReportRow;
				if (customersReportResponses.size() > 0) {
					// The first window's response and the first row of its report act as the
					// result container, and both are mutated below. Its report data must contain
					// at least one row.
					accumulatedCustomersReportResponse = customersReportResponses.get(0);
					accumulatedCustomersReportRow = accumulatedCustomersReportResponse.getReportData().getReportRows().get(0);
				} else {
					accumulatedCustomersReportResponse = new CustomersReportResponse();
					// Placeholders for an empty list. That case always sets requestDidFail, so
					// these objects are never emitted.
					accumulatedCustomersReportRow = new CustomersReportRow();
				}
				// Keyed by customer code. The first CustomerDetails seen for a code is stored and
				// later windows add their amounts into that same object.
				final Map<Integer, CustomerDetails> topCustomers = new HashMap<>();
				CustomerDetails lastCustomer = null;

				boolean requestDidFail = customersReportResponses.size() == 0;
				for (CustomersReportResponse response : customersReportResponses) {
					// The loop keeps merging after a failure is flagged. When the flag is set, the
					// merged data is discarded in favour of the TSYSException.
					if (response.requestFailed() && !ApiCodes.NO_DATA_FOUND.getCode().equals(response.getResponseCode())) {
						requestDidFail = true;
					}

					CustomersReportRow currentCustomersReportRow = response.getReportData().getReportRows().get(0);
					for (CustomerDetails customerDetails : currentCustomersReportRow.topCustomers) {
						if (!topCustomers.containsKey(customerDetails.customerCode)) {
							topCustomers.put(customerDetails.customerCode, customerDetails);
						} else {
							CustomerDetails topCustomersDetailsToUpdate = topCustomers.get(customerDetails.customerCode);
							// Example: a customer code with 40.0 in the first window and 25.5 in
							// the second ends with 65.5 in the first window's CustomerDetails
							// object.
							topCustomersDetailsToUpdate.totalTransactionAmount += customerDetails.totalTransactionAmount;
						}
					}

					// Windows arrive in date order, oldest first, and toList keeps that order.
					// Each later non-null value overwrites this one, so the result is the last
					// customer of the latest window that has one.
					if (currentCustomersReportRow.lastCustomer != null) {
						lastCustomer = currentCustomersReportRow.lastCustomer;
					}
				}
				final Observable<CustomersReportResponse> observable;
				if (requestDidFail) {
					observable = Observable.create(new Observable.OnSubscribe<CustomersReportResponse>() {
						@Override public void call(Subscriber<? super CustomersReportResponse> subscriber) {
							subscriber.onError(new TSYSException("Unable to load Customer Dashboard Report"));
						}
					});
				} else {
					List<Map.Entry<Integer, CustomerDetails>> sortedTopCustomers = new LinkedList<>(topCustomers.entrySet());
					// Sorts by total amount, highest first, with equal amounts comparing as 0.
					// Collections.sort is stable, so ties keep the HashMap's iteration order,
					// which has no defined sequence.
					Collections.sort(sortedTopCustomers, new Comparator<Map.Entry<Integer, CustomerDetails>>() {
						@Override
						public int compare(Map.Entry<Integer, CustomerDetails> o1, Map.Entry<Integer, CustomerDetails> o2) {
							return o1.getValue().totalTransactionAmount > o2.getValue().totalTransactionAmount ?
									-1 :
									(o1.getValue().totalTransactionAmount < o2.getValue().totalTransactionAmount ? 1 : 0);
						}
					});

					final List<CustomerDetails> topFiveCustomerList = new ArrayList<>();
					for (int i = 0; i < sortedTopCustomers.size() && i < MAX_TOP_RESULTS; i++) {
						topFiveCustomerList.add(sortedTopCustomers.get(i).getValue());
					}
					// Replaces the first window's own list with the merged top entries, so the
					// emitted response reflects all windows.
					accumulatedCustomersReportRow.topCustomers = topFiveCustomerList;
					accumulatedCustomersReportRow.lastCustomer = lastCustomer;
					final CustomersReportResponse response = accumulatedCustomersReportResponse;
					observable = Observable.create(new Observable.OnSubscribe<CustomersReportResponse>() {
						@Override public void call(Subscriber<? super CustomersReportResponse> subscriber) {
							subscriber.onNext(response);
							subscriber.onCompleted();
						}
					});
				}
				return observable;
			}
		});
	}

	/**
	 * Splits the requested range into windows of at most seven days and emits one reply per
	 * window, in date order, then completes. Example for a 10-day range: with key 10 the window is
	 * 7 days, from end-9 to end-3; with key 3 it is 3 days, from end-2 to end. Key then drops to
	 * -4 and the loop stops.
	 */
	private Observable<? extends CustomersReportResponse> getCustomersReportsObservable(
			final AuthenticationData authenticationData, final SearchCriteria searchCriteria) {
		return Observable.create(new Observable.OnSubscribe<CustomersReportResponse>() {
			@Override public void call(Subscriber<? super CustomersReportResponse> subscriber) {
				ThreadUtils.errorOnUIThread();
				try {
					// Both dates are wrapped in Joda DateTime only to count days and step through
					// the windows. The SearchCriteria sent for each window is rebuilt from these
					// values.
					DateTime reportFromDate = new DateTime(searchCriteria.getFromDate());
					DateTime reportEndDate = new DateTime(searchCriteria.getToDate());

					int daysPerWeek = daysInRange(reportFromDate, reportEndDate);
					int key = daysPerWeek;

					while (key > 0) {
						final int daysToReportOn;
						if (key >= MAX_REPORT_DATE_RANGE) {
							daysToReportOn = MAX_REPORT_DATE_RANGE;
						} else {
							daysToReportOn = key;
						}

						// Window starts are counted back from the end date, so every window keeps
						// the end date's time of day, not the original start's.
						DateTime startDate = reportEndDate.minusDays(key - 1);
						DateTime endDate = startDate.plusDays(daysToReportOn - 1);

						SearchCriteria currentSearchCriteria = new SearchCriteria(startDate.toDate(), endDate.toDate());
						CustomersReportRequest request = new CustomersReportRequest(authenticationData, currentSearchCriteria);
						CustomersReportResponse response = client.getCustomersReport(request).execute().body();

						// A NO_DATA_FOUND window is emitted and counted as tolerated by the merge
						// step. Any other failure ends the stream; windows already emitted are
						// dropped because toList forwards only the error.
						if (response == null || response.requestFailed()) {
							if (response != null && ApiCodes.NO_DATA_FOUND.equals(ApiCodes.fromCode(response.getResponseCode()))) {
								subscriber.onNext(response);
							} else {
								subscriber.onError(requestError("GetReportData#conciseTransactionDetailsReport", response));
								return;
							}
						} else {
							subscriber.onNext(response);
						}
						// Moves to the next window. The step matches MAX_REPORT_DATE_RANGE only
						// while that constant is 7.
						key = key - 7;
					}
					subscriber.onCompleted();
				} catch (Exception e) {
					Log.e(e);
					subscriber.onError(requestError("GetReportData#conciseTransactionDetailsReport"));
				}
			}
		});
	}

	/******************************
	 * End CustomersReportResponse
	 *******************************/

	/******************************
	 * ProductsReportResponse
	 *******************************/

	public Observable<ProductsReportResponse> getProductsReport(final SearchCriteria searchCriteria) {
		// Combines the per-window product reports in two ways. Top-selling product details are
		// merged by product code with quantities summed, sorted in descending order and cut to
		// MAX_TOP_RESULTS. Each window's single top seller is also summed by code, and the highest
		// total becomes the overall top seller.
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends ProductsReportResponse>>() {
			@Override public Observable<? extends ProductsReportResponse> call(Merchant merchant) {
				final AuthenticationData authenticationData = AuthenticationData
						.withTransactionKey(merchant.getDeviceId(), merchant.getTransactionKey());
				return getProductsReportsObservable(authenticationData, searchCriteria);
			}
		}).toList().flatMap(new Func1<List<ProductsReportResponse>, Observable<? extends ProductsReportResponse>>() {
			@Override @Trace(category = MetricCategory.NETWORK)
			public Observable<? extends ProductsReportResponse> call(
					List<ProductsReportResponse> productsReportResponses) {
				ProductsReportResponse accumulatedProductsReportResponse;
				if (productsReportResponses.size() > 0) {
					accumulatedProductsReportResponse = productsReportResponses.get(0);
				} else {
					accumulatedProductsReportResponse = new ProductsReportResponse();
				}

				// The row stays null for an empty list, but that case always fails, so it is never
				// dereferenced below.
				ProductsReportRow accumulatedProductsReportRow = productsReportResponses.size() > 0 ? accumulatedProductsReportResponse
						.getReportData().getReportRows().get(0) : null;
				Map<String, Product> topSellerMap = new HashMap<>();
				Map<String, ProductDetails> topSellingProducts = new HashMap<>();
				ProductTransaction lastSold = null;

				boolean requestDidFail = productsReportResponses.size() == 0;
				for (ProductsReportResponse response : productsReportResponses) {
					if (response.requestFailed() && !ApiCodes.NO_DATA_FOUND.getCode().equals(response.getResponseCode())) {
						requestDidFail = true;
					}

					ProductsReportRow currentProductsReportRow = response.getReportData().getReportRows().get(0);
					// Each window's row must carry a topSellingProduct with a details list, since
					// both are read without null checks.
					for (ProductDetails productDetails : currentProductsReportRow.topSellingProduct.productDetails) {
						if (!topSellingProducts.containsKey(productDetails.productCode)) {
							topSellingProducts.put(productDetails.productCode, productDetails);
						} else {
							ProductDetails topSellingProductsDetailsToUpdate = topSellingProducts.get(productDetails.productCode);
							// As with customers, the first ProductDetails object seen for a code
							// accumulates quantities from later windows.
							topSellingProductsDetailsToUpdate.totalSoldQuantity += productDetails.totalSoldQuantity;
						}
					}

					// Only each window's top seller counts toward this tally. A product's total
					// here covers just the windows where it ranked first.
					Product currentTopSeller = currentProductsReportRow.topSeller;
					if (!topSellerMap.containsKey(currentTopSeller.productCode)) {
						topSellerMap.put(currentTopSeller.productCode, currentTopSeller);
					} else {
						Product topSellerToUpdate = topSellerMap.get(currentTopSeller.productCode);
						topSellerToUpdate.totalSoldQuantity += currentTopSeller.totalSoldQuantity;
					}

					if (currentProductsReportRow.lastSold != null) {
						// Windows arrive oldest first, so the last non-null value is the latest
						// window's most recent sale.
						lastSold = currentProductsReportRow.lastSold;
					}
				}

				final Observable<ProductsReportResponse> observable;
				if (requestDidFail) {
					observable = Observable.create(new Observable.OnSubscribe<ProductsReportResponse>() {
						@Override public void call(Subscriber<? super ProductsReportResponse> subscriber) {
							subscriber.onError(new TSYSException("Unable to load Product Dashboard Report"));
						}
					});
				} else {
					List<Map.Entry<String, ProductDetails>> sortedTopProducts = new LinkedList<>(topSellingProducts.entrySet());
					Collections.sort(sortedTopProducts, new Comparator<Map.Entry<String, ProductDetails>>() {
						@Override
						public int compare(Map.Entry<String, ProductDetails> o1, Map.Entry<String, ProductDetails> o2) {
							// Highest quantity first. Ties compare as 0 and keep the HashMap's
							// iteration order, which has no defined sequence.
							return o1.getValue().totalSoldQuantity > o2.getValue().totalSoldQuantity ?
									-1 :
									(o1.getValue().totalSoldQuantity < o2.getValue().totalSoldQuantity ? 1 : 0);
						}
					});
					final List<ProductDetails> topFiveProductsList = new ArrayList<>();
					for (int i = 0; i < sortedTopProducts.size() && i < MAX_TOP_RESULTS; i++) {
						topFiveProductsList.add(sortedTopProducts.get(i).getValue());
					}

					// Example: A tops the first window with 10, B the second with 8, and A the
					// third with 3. A totals 13 and B 8, so A is chosen.
					List<Map.Entry<String, Product>> sortedTopSeller = new LinkedList<>(topSellerMap.entrySet());
					Collections.sort(sortedTopSeller, new Comparator<Map.Entry<String, Product>>() {
						@Override public int compare(Map.Entry<String, Product> o1, Map.Entry<String, Product> o2) {
							return o1.getValue().totalSoldQuantity > o2.getValue().totalSoldQuantity ?
									-1 :
									(o1.getValue().totalSoldQuantity < o2.getValue().totalSoldQuantity ? 1 : 0);
						}
					});

					accumulatedProductsReportRow.topSellingProduct.productDetails = topFiveProductsList;
					accumulatedProductsReportRow.lastSold = lastSold;
					// Index 0 holds the highest summed quantity. The list is non-empty on this
					// path because at least one response exists and each adds its top seller.
					accumulatedProductsReportRow.topSeller = sortedTopSeller.get(0).getValue();
					final ProductsReportResponse response = accumulatedProductsReportResponse;
					observable = Observable.create(new Observable.OnSubscribe<ProductsReportResponse>() {
						@Override public void call(Subscriber<? super ProductsReportResponse> subscriber) {
							subscriber.onNext(response);
							subscriber.onCompleted();
						}
					});
				}
				return observable;
			}
		});
	}

	/**
	 * Same windowing as the customers report. It emits one products reply per window of at most
	 * seven days, oldest first, then completes. NO_DATA_FOUND windows are emitted, and any other
	 * failed window ends the stream with an error.
	 */
	private Observable<? extends ProductsReportResponse> getProductsReportsObservable(
			final AuthenticationData authenticationData, final SearchCriteria searchCriteria) {
		return Observable.create(new Observable.OnSubscribe<ProductsReportResponse>() {
			@Override @Trace(category = MetricCategory.NETWORK)
			public void call(Subscriber<? super ProductsReportResponse> subscriber) {
				ThreadUtils.errorOnUIThread();
				try {
					DateTime reportFromDate = new DateTime(searchCriteria.getFromDate());
					DateTime reportEndDate = new DateTime(searchCriteria.getToDate());

					int daysPerWeek = daysInRange(reportFromDate, reportEndDate);
					int key = daysPerWeek;

					while (key > 0) {
						final int daysToReportOn;
						if (key >= MAX_REPORT_DATE_RANGE) {
							daysToReportOn = MAX_REPORT_DATE_RANGE;
						} else {
							daysToReportOn = key;
						}

						// Example for an 8-day range: key 8 covers end-7 to end-1 in seven days,
						// then key 1 covers just the end date.
						DateTime startDate = reportEndDate.minusDays(key - 1);
						DateTime endDate = startDate.plusDays(daysToReportOn - 1);

						SearchCriteria currentSearchCriteria = new SearchCriteria(startDate.toDate(), endDate.toDate());
						ProductsReportRequest request = new ProductsReportRequest(authenticationData, currentSearchCriteria);
						ProductsReportResponse response = client.getProductsReport(request).execute().body();

						if (response == null || response.requestFailed()) {
							if (response != null && ApiCodes.NO_DATA_FOUND.equals(ApiCodes.fromCode(response.getResponseCode()))) {
								// Passed to the merge step, which reads this reply's first report
								// row just like a successful one.
								subscriber.onNext(response);
							} else {
								subscriber.onError(requestError("GetReportData#conciseTransactionDetailsReport", response));
								return;
							}
						} else {
							subscriber.onNext(response);
						}
						key = key - 7;
					}
					subscriber.onCompleted();
				} catch (Exception e) {
					Log.e(e);
					subscriber.onError(requestError("GetReportData#conciseTransactionDetailsReport"));
				}
			}
		});
	}

	/******************************
	 * End ProductsReportResponse
	 *******************************/

	/******************************
	 * Store Device Profile
	 *******************************/

	public Observable<ResultResponse> storeDeviceProfile(final StoreDeviceProfileRequest request) {
		// Sends the device profile using the merchant's credentials. The result is only logged:
		// the inner observable calls none of onNext, onCompleted or onError, so subscribers
		// receive no events.
		return merchantDBService.get().flatMap(new Func1<Merchant, Observable<? extends ResultResponse>>() {
			@Override @Trace(category = MetricCategory.NETWORK)
			public Observable<? extends ResultResponse> call(Merchant merchant) {
				// Writes the merchant's device id and transaction key into the caller's request
				// object itself, mutating it before sending.
				request.setDeviceId(merchant.getDeviceId());
				request.setTransactionKey(merchant.getTransactionKey());
				return Observable.create(new Observable.OnSubscribe<ResultResponse>() {
					@Override public void call(Subscriber<? super ResultResponse> subscriber) {
						ThreadUtils.errorOnUIThread();
						try {
							StoreDeviceProfileResponse response = client.storeDeviceProfile(request).execute().body();
							// Success and failure differ only in the verbose log line. Exceptions
							// are logged and not passed to the subscriber.
							if (response == null || response.requestFailed()) {
								Log.v("StoreDeviceProfile failed");
							} else {
								Log.v("StoreDeviceProfile success");
							}
						} catch (Exception e) {
							Log.e(e);
						}
					}
				});
			}
		});
	}

	/******************************
	 * End Store Device Profile
	 *******************************/
}
