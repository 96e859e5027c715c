/*
 * Shows the signed-in account's summary: setup reads the cached user, loads the stored merchant
 * record, then fetches the account summary from the reporting API and fills the labels according
 * to the user's role. Both loads run on the io scheduler and deliver on the main thread, and
 * onPause unsubscribes both. mUsername, mMerchantId and mDeviceId are set by the merchant step and
 * read when the summary arrives, so the summary request starts only after the merchant load emits
 * or fails. The buttons post a forced password-change event or, after confirmation, log out and
 * restart at LoginActivity.
 */
package com.norvivan.app.fragment.account;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.log.Log;
import com.norvivan.app.R;
import com.norvivan.app.activity.LoginActivity;
import com.norvivan.app.constants.Constants;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.password.PasswordEvent;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.DialogUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.view.list.TitledTextView;
import com.norvivan.library.legacy.data.api.response.user.AccountSummaryResponse;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.security.User;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class AccountSummaryFragment extends TSYSFragment {


	@Inject
	ReportingApiService reportingApiService;

	@Inject
	MerchantDBService merchantDBService;

	@Inject
	SecurityDBService securityDBService;

	@Inject
	TSYSPreferences prefs;

	@Inject
	MainThreadBus eventBus;

	@InjectView(R.id.pending)
	TitledTextView pendingLabel;
	@InjectView(R.id.processed_history_1) 
	TitledTextView last15Label;
	@InjectView(R.id.processed_history_2) 
	TitledTextView last30Label;
	@InjectView(R.id.username)	
	TitledTextView usernameLabel;
	@InjectView(R.id.merchant_id)
    TitledTextView merchantIDLabel;
	@InjectView(R.id.device_id)
	TitledTextView deviceIDLabel;
	@InjectView(R.id.app_version)
	TextView appVersionField;


	private String mUsername;
	private String mMerchantId;
	private String mDeviceId;

	private User mCachedUser;
	/**
	 * Held from loadAccountSummary until the request ends; it is cleared on completion or error so
	 * a later subscribeAccountSummary call does nothing.
	 */
	private Observable<AccountSummaryResponse> summaryResponseObservable;
	/**
	 * Starting as empty subscriptions lets onPause unsubscribe safely before any load has begun.
	 */
	private Subscription accountSummarySubscriber = Subscriptions.empty();
	private Subscription merchantSubscription = Subscriptions.empty();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View view = createAndInject(R.layout.fragment_account, inflater, container);
		setSettingsFragmentStyle(view);
		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
		accountSummarySubscriber.unsubscribe();
		// A merchant lookup still running is stopped here; setupUI starts it again on resume.
		merchantSubscription.unsubscribe();
	}

	@Override
	public void setupUI() {
	    super.setupUI();
		// Read before loading so updateUI has a role to switch on; with no cached user no summary
		// figures are shown.
		mCachedUser = securityDBService.getCachedUser();
		getMerchantInfo();
	    setHomeActionBarWithTitle(getString(R.string.account));
		appVersionField.setText(getString(R.string.version, "3.3.6"));
	}

	private void getMerchantInfo(){
		mUsername = prefs.getAdminUser();

		// onCompleted does nothing, so if the merchant source completes without emitting, the
		// summary request never starts.
		merchantSubscription = merchantDBService.get()
						 .subscribeOn(Schedulers.io())
						 .observeOn(AndroidSchedulers.mainThread())
						 .subscribe(new Subscriber<Merchant>() {
							 @Override
							 public void onCompleted() {

							 }

							 @Override
							 public void onError(Throwable e) {
								 // A failed merchant lookup still loads the summary; merchant and
								 // device ids keep their previous values, null on the first load.
								 loadAccountSummary();
							 }

							 @Override
							 public void onNext(Merchant merchant) {
								 mMerchantId = merchant.getMerchantId();
								 mDeviceId = merchant.getDeviceId();
								 loadAccountSummary();
							 }
						 });
	}

	private void loadAccountSummary(){
		summaryResponseObservable = reportingApiService.getAccountSummary()
													   .subscribeOn(Schedulers.io())
													   .observeOn(AndroidSchedulers.mainThread());
		subscribeAccountSummary();
	}

	/**
	 * Does nothing when no request is pending; otherwise shows a progress dialog that stays up
	 * until completion or error.
	 */
	public void subscribeAccountSummary(){
		if(summaryResponseObservable != null) {
			showProgressDialog();
			accountSummarySubscriber = summaryResponseObservable.subscribe(new Subscriber<AccountSummaryResponse>() {
				@Override
				public void onCompleted() {
					dismissProgressDialog();
					summaryResponseObservable = null;
				}

				@Override
				public void onError(Throwable e) {
					dismissProgressDialog();
					summaryResponseObservable = null;
					Log.e(e);
					// On error only the identity fields are filled, from preferences and the
					// merchant record; amounts are left as they were.
					if(usernameLabel != null) {
						usernameLabel.setContentText(mUsername);
						merchantIDLabel.setContentText(mMerchantId);
						deviceIDLabel.setContentText(mDeviceId);
					}
				}

				@Override
				public void onNext(AccountSummaryResponse accountSummaryResponse) {
					updateUI(accountSummaryResponse);
				}
			});
		}
	}

    private void updateUI(AccountSummaryResponse response){
		if(mCachedUser != null){
			// Roles 1 and 2 see totals over all rows, role 3 sees only its own row, and any other
			// role leaves the labels untouched.
			switch (mCachedUser.getRoleID()) {
				case 1:
				case 2:
					populateAdminSummaryData(response.getReportData().getEvents());
					break;
				case 3:
					populateOperatorSummaryData(response.getReportData().getEvents());
					break;
				default:
					//unsupported role
					break;
			}
		}
    }

	private void populateAdminSummaryData(List<AccountSummaryResponse.AccountSummaryRow> accountSummaryRows){
		long amountPendingToSettle = 0;
		long processedAmountLast15Days = 0;
		long processedAmountLast30Days = 0;

		// Amounts from all rows are converted to pennies and summed as long integers, then
		// formatted once per total.
		for(AccountSummaryResponse.AccountSummaryRow row : accountSummaryRows){
			amountPendingToSettle += Financial.getValueInPennies(row.getAmountPendingToSettle()).longValue();
			processedAmountLast15Days += Financial.getValueInPennies(row.getProcessedAmountLast15Days()).longValue();
			processedAmountLast30Days += Financial.getValueInPennies(row.getProcessedAmountLast30Days()).longValue();
		}

		if(pendingLabel != null) {
			pendingLabel.setContentText(Financial.getFormattedAmount(amountPendingToSettle));
			last15Label.setContentText(Financial.getFormattedAmount(processedAmountLast15Days));
			last30Label.setContentText(Financial.getFormattedAmount(processedAmountLast30Days));
		}
		if(usernameLabel != null) {
			usernameLabel.setContentText(mUsername);
			merchantIDLabel.setContentText(mMerchantId);
			deviceIDLabel.setContentText(mDeviceId);
		}
	}

	private void populateOperatorSummaryData(List<AccountSummaryResponse.AccountSummaryRow> rows){
		for(AccountSummaryResponse.AccountSummaryRow row : rows){
			// Only a row for this device whose operator id equals the recent account from
			// preferences is shown; if several match the last one wins, and if none match the
			// labels stay unchanged.
			if(row.getDeviceId().equals(mDeviceId) && row.getOperatorId() != null && row.getOperatorId().equals(prefs.getRecentAccount())){
				if(pendingLabel != null) {
					// Amounts are formatted straight from the API values rather than converted to
					// pennies and summed.
					pendingLabel.setContentText(Financial.getAPIFormattedAmount(row.getAmountPendingToSettle()));
					last15Label.setContentText(Financial.getAPIFormattedAmount(row.getProcessedAmountLast15Days()));
					last30Label.setContentText(Financial.getAPIFormattedAmount(row.getProcessedAmountLast30Days()));
					usernameLabel.setContentText(row.getOperatorId());
					merchantIDLabel.setContentText(row.getMerchantId());
					deviceIDLabel.setContentText(row.getDeviceId());
				}
			}
		}
	}

	@OnClick(R.id.change_pass_btn)
	public void changePassword(){
		// Only posts the event; a subscriber on the bus performs the password change.
		eventBus.post(new PasswordEvent.ForceChange());
	}
	
	@OnClick(R.id.sign_out_btn)
	public void signOut(){
	    
	    DialogUtil.showConfirmDialog(getFragmentManager(), getString(R.string.cancel_title), getString(R.string.signout_message),
	            getString(R.string.yes), getString(R.string.no), new ConfirmDialog.DialogListener() {
                
                @Override
                public void onDialogCloseClick(DialogFragment dialog) {
                    dialog.dismiss();                    
                }
                
                @Override
                public void onDialogConfirmClick(DialogFragment dialog) {
                    dialog.dismiss();

					//Reset tab indexes
					Constants.REGISTER_SCREEN_TAB_ID = 0;
					Constants.REGISTER_PRODUCTS_VIEW_ID = 0;

					// The account is marked logged out before the login screen starts.
					prefs.setAccountLoggedOut();
					Intent intent = new Intent(getActivity(), LoginActivity.class);
					// NEW_TASK with CLEAR_TASK clears the existing back stack, so Back from the
					// login screen cannot return here.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
                }
            });


	}
	
}
