/*
 * Tablet screen for looking up, loading and voiding gift cards. Once the user is authenticated it
 * shows an entry fragment and then reacts to bus events: a balance inquiry opens the manage
 * screen, a load goes through the retained payment fragment, and a void first searches
 * transactions by the card's last four characters and then asks for confirmation in a dialog.
 * mGiftCardNumber carries the current card through these steps and is kept across state saves.
 * Payment listener callbacks are mostly reposted onto the same bus, and bus registration is tied
 * to onResume and onPause.
 */
package com.norvivan.app.activity.tablet;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorrinia.log.Log;
import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.activity.PaymentActivityListener;
import com.norvivan.app.activity.common.SideDrawerActivity;
import com.norvivan.app.event.GiftCardEvent;
import com.norvivan.app.event.PrintEvent;
import com.norvivan.app.event.ShowErrorDialogEvent;
import com.norvivan.app.event.SignatureAndTipCaptured;
import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.order.HoldOrderEvent;
import com.norvivan.app.event.password.PasswordEvent;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.CashSaleSuccessEvent;
import com.norvivan.app.event.transaction.ChooseNewPaymentEvent;
import com.norvivan.app.event.transaction.PartialAuthEvent;
import com.norvivan.app.event.transaction.ProcessOrderEvent;
import com.norvivan.app.event.transaction.TransactionLoadedEvent;
import com.norvivan.app.fragment.giftcard.EnterGiftCardFragment;
import com.norvivan.app.fragment.giftcard.LoadGiftCardFragment;
import com.norvivan.app.fragment.giftcard.ManageGiftCardFragment;
import com.norvivan.app.fragment.giftcard.VoidGiftCardFragment;
import com.norvivan.app.fragment.giftcard.VoidGiftCardListFragment;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.TerminalMessage;
import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;
import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.api.service.GiftCardApiService;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GiftCardActivity extends SideDrawerActivity implements SideDrawerActivity.SideDrawerListener, PaymentActivityListener
{
  /**
   * Status value, compared ignoring case, that marks a successful balance inquiry.
   */
  private static final String PASS = "pass";
  private static final String GIFT_CARD_NUMBER = "gift_card_number";
  /**
   * Number of trailing characters of the card number that are sent to the transaction search.
   */
  private static final int LAST_FOUR_DIGITS = 4;

  /**
   * Starts empty and is set by the entry and load events, then reused by the search, void and
   * dialog paths.
   */
  private String mGiftCardNumber = "";
  private RetainedPaymentFragment mRetainedPaymentFragment;
  private long mGiftCardBalance = 0L;
  /**
   * Kept from the last load request so the success dialog can show the amount that was loaded.
   */
  private long mAmount = 0L;
  /**
   * Held only so onDestroy can stop a pending balance inquiry; the card searches are not tracked
   * here.
   */
  private Subscription mBalanceSubscription;

  @Inject MainThreadBus eventBus;
  @Inject GiftCardApiService giftCardApiService;
  @Inject ReportingApiService reportingApiService;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ButterKnife.inject(this);
    // On first creation a headless retained fragment is added with a fresh TransactionEvent to
    // carry the payment work. After recreation, the instance the fragment manager restored is
    // looked up by tag and the saved card number is read back instead.
    if (savedInstanceState == null)
    {
      mRetainedPaymentFragment = new RetainedPaymentFragment();
      mRetainedPaymentFragment.setTransactionEvent(new TransactionEvent());
      getFragmentManager().beginTransaction().add(mRetainedPaymentFragment, RetainedPaymentFragment.TAG).commit();
    }
    else
    {
      mRetainedPaymentFragment = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);
      mGiftCardNumber = savedInstanceState.getString(GIFT_CARD_NUMBER);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    outState.putString(GIFT_CARD_NUMBER, mGiftCardNumber);
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    // Pairs with the registration in onResume, so bus handlers only run while the activity is in
    // the foreground.
    eventBus.unregister(this);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    eventBus.register(this);
  }

  @Override
  protected void onDestroy()
  {
    // Null when no balance inquiry was started in this instance.
    if (mBalanceSubscription != null)
    {
      mBalanceSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  /**
   * Replace the content with an empty fragment when the app becomes unauthenticated
   */
  @Override
  public void activityUnauthenticated()
  {
    super.activityUnauthenticated();
    // commitAllowingStateLoss lets this run even after state was saved; the blank fragment takes
    // the place of any card screen.
    getFragmentManager().beginTransaction().replace(R.id.content, new Fragment()).commitAllowingStateLoss();
  }

  @Override
  public void setupUI()
  {
    super.setupUI();
    setupSideDrawer(R.id.secondary_content, R.id.shadow_view);
    // Registering this activity as the listener makes sideDrawerClosed below reset the action bar
    // title.
    setListener(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode)
    {
      case 101:
      {
        if (data != null)
        {
          data.getExtras();
        }
        break;
      }
      default:
        break;
    }
    // Binds the views again after returning from another activity.
    ButterKnife.inject(this);
  }

  @Override
  public void activityAuthenticated()
  {
    super.activityAuthenticated();
    // Passing the last card number lets the entry screen start with it, for example after the user
    // re-authenticates.
    getFragmentManager().beginTransaction()
      .add(R.id.content, EnterGiftCardFragment.newInstance(mGiftCardNumber), EnterGiftCardFragment.TAG)
      .commit();
  }

  @Override
  public void onBackPressed()
  {
    // Screens pushed by the gift card handlers are popped one at a time; only when none remain
    // does the title reset and the activity go back.
    if (getFragmentManager().getBackStackEntryCount() != 0)
    {
      getFragmentManager().popBackStackImmediate();
    }
    else
    {
      setHomeActionBarWithTitle(getString(R.string.gift_cards));
      super.onBackPressed();
    }
  }

  @Override
  public void sideDrawerClosed()
  {
    setHomeActionBarWithTitle(getString(R.string.gift_cards));
  }

  @Subscribe
  public void proceedExistingGiftCard(GiftCardEvent.EnteredCardNumber event)
  {
    // The dialog is dismissed in onCompleted or in onError, whichever ends the stream.
    showProgressDialog();
    mGiftCardNumber = event.getGiftCardNumber();
    // The inquiry runs on the io scheduler and its results arrive on the main thread, so toasts are
    // allowed in the callbacks; the screen's state may have been saved by then.
    mBalanceSubscription = giftCardApiService.balanceInquiry(mGiftCardNumber)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Subscriber<TransactionResponse>()
      {
        @Override
        public void onCompleted()
        {
          dismissProgressDialog();
        }

        @Override
        public void onError(Throwable e)
        {
          dismissProgressDialog();
          showErrorDialog(e);
        }

        @Override
        public void onNext(TransactionResponse response)
        {
          Log.e(response.getStatus());
          // A PASS status pushes the manage screen with the returned balance onto the back stack;
          // any other status leaves the entry screen in place and shows a toast.
          if (response.getStatus().equalsIgnoreCase(PASS))
          {
            mGiftCardBalance = response.getGiftBalance();
            getFragmentManager().beginTransaction()
              .add(R.id.content,
                ManageGiftCardFragment.newInstance(mGiftCardNumber, mGiftCardBalance), ManageGiftCardFragment.TAG)
              .addToBackStack(ManageGiftCardFragment.TAG)
              .commitAllowingStateLoss();
          }
          else
          {
            Toast.makeText(GiftCardActivity.this, getString(R.string.no_records_found), Toast.LENGTH_LONG).show();
          }
        }
      });
  }

  @Subscribe
  public void printingFailed(PrintEvent.Failed event)
  {
    Toast.makeText(this, R.string.printer_connect_failure, Toast.LENGTH_SHORT).show();
  }

  @Subscribe
  public void activateGiftCard(@NonNull GiftCardEvent.BeginLoad event)
  {
    // Uses the balance and number carried by the event, not the stored fields.
    getFragmentManager().beginTransaction()
      .add(R.id.content,
        LoadGiftCardFragment.newInstance(event.getGiftCardBalance(), event.getGiftCardNumber()),
        LoadGiftCardFragment.TAG)
      .addToBackStack(LoadGiftCardFragment.TAG)
      .commit();
  }

  @Subscribe
  public void searchByAuth(@NonNull GiftCardEvent.SearchByAuth event)
  {
    getFragmentManager().beginTransaction()
      .add(R.id.content, new VoidGiftCardFragment(), VoidGiftCardFragment.TAG)
      .addToBackStack(VoidGiftCardFragment.TAG)
      .commit();
  }

  @Subscribe
  public void searchByCard(@Nullable GiftCardEvent.SearchByCard event)
  {
    // The event's contents are never read, so a null event still searches with the stored card
    // number.
    voidGiftByMaskedCard();
  }

   public void voidGiftByMaskedCard()
   {
    showProgressDialog();
    // Needs a stored card number of at least four characters: with "6035123456781234" the search
    // key is "1234", while an empty number (no card entered yet) makes substring throw.
    final String maskedCardNumber = mGiftCardNumber.substring(mGiftCardNumber.length() - LAST_FOUR_DIGITS, mGiftCardNumber.length());
    reportingApiService.searchTransactionByCard(maskedCardNumber)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Subscriber<SearchTransactionResponse>()
      {
        @Override
        public void onCompleted()
        {
          dismissProgressDialog();
        }

        @Override
        public void onError(Throwable e)
        {
          dismissProgressDialog();
          showErrorDialog(e);
        }

        @Override
        public void onNext(SearchTransactionResponse response)
        {
          // The search matches on only four characters, so each row is checked again for an exact
          // masked number and for voidability. A non-empty result opens the list, which is pushed
          // under the VoidGiftCardFragment back-stack name.
          List<SearchTransactionResponse.TransactionDetails> matchedTransactions = new ArrayList<>();
          for (SearchTransactionResponse.TransactionDetails details : response.getTransactionDetails())
          {
            if (maskedCardNumber.equals(details.getMaskedCardNumber()) && isValidForVoid(details))
            {
              matchedTransactions.add(details);
            }
          }
          if (!matchedTransactions.isEmpty())
          {
            getFragmentManager().beginTransaction()
              .add(R.id.content, VoidGiftCardListFragment.newInstance(matchedTransactions), VoidGiftCardListFragment.TAG)
              .addToBackStack(VoidGiftCardFragment.TAG)
              .commit();
          }
          else
          {
            Toast.makeText(GiftCardActivity.this, getString(R.string.no_records_found), Toast.LENGTH_LONG).show();
          }
        }
      });
  }

  /**
   * A row is voidable when it has a non-empty host transaction ID and is an approved gift card
   * sale or load. For example, a row with ID "12345" and type "Gift Card Sale Approved" passes,
   * while the same row with an empty ID or any other type fails.
   */
  private boolean isValidForVoid(SearchTransactionResponse.TransactionDetails details)
  {
    boolean isValid = false;
    if (!TextUtils.isEmpty(details.getHostTransactionID()))
    {
      switch(details.getTransactionType())
      {
        case "Gift Card Sale Approved":
        case "Gift Card Load Funds Approved":
          isValid = true;
          break;
        default:
          break;
      }
    }
    return isValid;
  }

  @Subscribe
  public void loadGiftCard(@NonNull GiftCardEvent.Load event)
  {
    // Stored before delegating so that loadedGiftCard can later show the amount in its dialog.
    mGiftCardNumber = event.getGiftCardNumber();
    mAmount = event.getAmount();
    mRetainedPaymentFragment.loadGiftCard(mGiftCardNumber, mAmount);
  }

  @Subscribe
  public void loadedGiftCard(@NonNull GiftCardEvent.LoadedCardNumber event)
  {
    // when load is complete, show dialog and navigate back
    new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
      .setCancelable(false)
      .setTitle(getString(R.string.load_gift_card))
      .setMessage(getString(R.string.gift_card_load_success, Financial.getFormattedAmount(mAmount)))
      .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
          // The dialog cannot be cancelled, so pressing OK is the only way out, and it returns the
          // user to the entry screen.
          navigateUpToEntry();
          dialog.dismiss();
        }
      }).show();
  }

  private void navigateUpToEntry()
  {
    // popBackStack only queues the pop, so the count stays the same through the loop and one pop
    // is queued per entry; with three entries, three pops run afterwards and the entry screen is
    // left showing.
    for (int i = 0; i < getFragmentManager().getBackStackEntryCount(); i++)
    {
      getFragmentManager().popBackStack();
    }
  }

  @Subscribe
  public void voidGiftByAuth(@NonNull GiftCardEvent.SearchAuthNumber event)
  {
    showProgressDialog();
    // This searches by the same last four characters. The first voidable row whose host
    // transaction ID equals the auth number wins.
    reportingApiService.searchTransactionByCard(mGiftCardNumber.substring(mGiftCardNumber.length() - LAST_FOUR_DIGITS, mGiftCardNumber.length()))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Subscriber<SearchTransactionResponse>()
      {
        @Override
        public void onCompleted()
        {
          dismissProgressDialog();
        }

        @Override
        public void onError(Throwable e)
        {
          dismissProgressDialog();
          showErrorDialog(e);
        }

        @Override
        public void onNext(SearchTransactionResponse response)
        {
          // Only the first match opens the dialog; the return stops the no-records toast from also
          // showing.
          for (SearchTransactionResponse.TransactionDetails details : response.getTransactionDetails())
          {
            if (event.getAuthNumber().equals(details.getHostTransactionID()) && isValidForVoid(details))
            {
              showVoidDialog(details);
              return;
            }
          }
          // no transaction matched the auth number
          Toast.makeText(GiftCardActivity.this, getString(R.string.no_records_found), Toast.LENGTH_LONG).show();
        }
      });
  }

  private void showVoidDialog(SearchTransactionResponse.TransactionDetails transactionDetails)
  {
    // Read once, so the message and the void call use the same ID.
    final String hostTransactionId = transactionDetails.getHostTransactionID();
    final String amount = transactionDetails.getTransactionAmount();
    new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
      .setTitle(R.string.confirm_void_gift)
      .setMessage(getString(R.string.void_auth_prompt, hostTransactionId, Financial.getAPIFormattedAmount(amount), mGiftCardNumber))
      .setPositiveButton(getString(R.string.void_title), new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
          // The host ID is passed to the void as a long, so it must be a decimal number; the row's
          // separate transaction ID goes alongside it.
          mRetainedPaymentFragment.voidGiftCard(mGiftCardNumber, Long.valueOf(hostTransactionId), transactionDetails.getTransactionID());
          dialog.dismiss();
        }
      })
      .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
      {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
          dialog.dismiss();
        }
      })
      .show();
  }

  @Subscribe
  public void voidGiftCard(@NonNull GiftCardEvent.Void event)
  {
    // A row without a host transaction ID is ignored without feedback, the same rule
    // isValidForVoid applies.
    if (!TextUtils.isEmpty(event.getTransactionDetails().getHostTransactionID()))
    {
      showVoidDialog(event.getTransactionDetails());
    }
  }

  @Subscribe
  public void scanGiftCard(@Nullable GiftCardEvent.ScanBarcode event)
  {

  }

  @Override
  public void onShowErrorDialog(ShowErrorDialogEvent showErrorDialogEvent)
  {
    // This and the payment listener callbacks below relay their events onto the bus so that
    // subscribers, this activity included, receive them; the empty ones ignore events this screen
    // does not use.
    eventBus.post(showErrorDialogEvent);
  }

  @Override
  public void onCartUpdated(CartEvent.Updated updated)
  {
    eventBus.post(updated);
  }

  @Override
  public void onTransactionLoaded(TransactionLoadedEvent transactionLoadedEvent)
  {
    eventBus.post(transactionLoadedEvent);
  }

  @Override
  public void onMerchantInfoLoaded(MerchantEvent.MerchantTransactionInfoLoaded merchantTransactionInfoLoaded)
  {
    eventBus.post(merchantTransactionInfoLoaded);
  }

  @Override
  public void onReturnTransactionResponse(ReturnResponse returnResponse, TransactionEvent transactionEvent)
  {

  }

  @Override
  public void onCashSaleSuccess(CashSaleSuccessEvent cashSaleSuccessEvent)
  {
    eventBus.post(cashSaleSuccessEvent);
  }

  @Override
  public void onHoldOrderFailed(HoldOrderEvent.ServiceFailed serviceFailed)
  {
    eventBus.post(serviceFailed);
  }

  @Override
  public void onSignatureAndTipCaptured(SignatureAndTipCaptured signatureAndTipCaptured)
  {
    eventBus.post(signatureAndTipCaptured);
  }

  @Override
  public void onTerminalSetupComplete()
  {

  }

  @Override
  public void onTerminalRequestApplicationSelection(List<String> applicationNames)
  {

  }

  @Override
  public void onTerminalSendMessage(TerminalMessage message)
  {

  }

  @Override
  public void onTerminalError(String message)
  {

  }

  @Override
  public void onHolderOrderResponse(HoldOrderEvent.OrderOpened orderOpened)
  {
    eventBus.post(orderOpened);
  }

  @Override
  public void onReceiptEmailSent()
  {
    // receipt emails are not supported for gift cards
  }

  @Override
  public void onTerminalResponse(PaymentTerminalResponse paymentTerminalResponse)
  {

  }

  @Override
  public void onUpdateOrderResponse(HoldOrderEvent.OrderUpdated orderUpdated)
  {
    eventBus.post(orderUpdated);
  }

  @Override
  public void onPartialAuthInvalid(final PartialAuthEvent.CancelTransaction cancelTransaction)
  {
    eventBus.post(cancelTransaction);
  }

  @Override
  public void onSaveOfflineTransaction(TransactionEvent event)
  {
    // offline transactions are not supported in the gift card activity
  }

  @Override
  public void onPasswordChangedResponse(PasswordEvent.Changed event)
  {
    eventBus.post(event);
  }

  @Override
  public void onCustomerSelected(@NonNull String customerAccountCode, boolean orderSelected)
  {

  }

  @Override
  public void onGiftCardNumberLoaded(GiftCardEvent.LoadedCardNumber giftCardEvent)
  {
    // Reposting lets loadedGiftCard, which subscribes on the same bus, show the success dialog.
    eventBus.post(giftCardEvent);
  }

  @Override
  public void onGiftCardVoidComplete(GiftCardEvent.VoidComplete giftCardEvent)
  {
    // Reposting reaches voidComplete below, which returns to the entry screen.
    eventBus.post(giftCardEvent);
  }

  @Override
  public void onChooseNewPayment(ChooseNewPaymentEvent chooseNewPaymentEvent)
  {
    eventBus.post(chooseNewPaymentEvent);
  }

  @Override
  public void onGiftCardVoidFailed(GiftCardEvent.VoidFailed giftCardEvent)
  {
    eventBus.post(giftCardEvent);
  }

  @Subscribe
  public void operationComplete(ProcessOrderEvent.LeaveTransaction event)
  {
    // clear this activity off stack and put a new one on
    Intent giftCardIntent = new Intent(this, GiftCardActivity.class);
    // NEW_TASK with CLEAR_TASK clears the current task and starts a fresh GiftCardActivity, which
    // begins again with a new retained fragment and an empty card number.
    giftCardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(giftCardIntent);
  }

  @Subscribe
  public void voidComplete(GiftCardEvent.VoidComplete event)
  {
    // A completed void drops every pushed screen and returns to card entry.
    navigateUpToEntry();
  }
}
