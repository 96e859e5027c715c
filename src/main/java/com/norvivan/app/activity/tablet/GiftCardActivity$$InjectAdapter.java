/*
 * Dagger 1 binding that both builds GiftCardActivity and fills its injected fields. attach must
 * run before get or injectMembers, because it resolves the four bindings those methods read. get
 * creates the activity with its no-argument constructor and then delegates to injectMembers.
 * injectMembers sets three fields directly and passes the object on to the SideDrawerActivity
 * members binding for the rest.
 */
package com.norvivan.app.activity.tablet;

import com.norvivan.app.activity.common.SideDrawerActivity;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.library.legacy.data.api.service.GiftCardApiService;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class created to help inject things
 */
public final class GiftCardActivity$$InjectAdapter extends Binding<GiftCardActivity>
  implements Provider<GiftCardActivity>, MembersInjector<GiftCardActivity>
{
  private Binding<MainThreadBus> eventBus;
  private Binding<GiftCardApiService> giftCardApiService;
  private Binding<ReportingApiService> reportingApiService;
  private Binding<SideDrawerActivity> supertype;

  public GiftCardActivity$$InjectAdapter()
  {
    // The first key provides the type and the "members/" key names its field injection; false
    // marks it as not a singleton, so each get returns a new activity.
    super("com.norvivan.app.activity.tablet.GiftCardActivity", "members/com.norvivan.app.activity.tablet.GiftCardActivity", false,
      GiftCardActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker)
  {
    eventBus = (Binding<MainThreadBus>) linker.requestBinding("com.norvivan.app.event.bus.MainThreadBus", GiftCardActivity.class, getClass().getClassLoader());
    giftCardApiService =
      (Binding<GiftCardApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.GiftCardApiService", GiftCardActivity.class,
        getClass().getClassLoader());
    reportingApiService =
      (Binding<ReportingApiService>) linker.requestBinding("com.norvivan.library.legacy.data.api.service.ReportingApiService", GiftCardActivity.class,
        getClass().getClassLoader());
    // Requests the superclass's members binding by its "members/" key; the false flag lets that
    // class have no injected fields of its own.
    supertype = (Binding<SideDrawerActivity>) linker.requestBinding("members/com.norvivan.app.activity.common.SideDrawerActivity", GiftCardActivity.class,
      getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // All four go into the members set and none into getBindings, because construction takes no
    // arguments and only field injection depends on them.
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(giftCardApiService);
    injectMembersBindings.add(reportingApiService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GiftCardActivity get()
  {
    GiftCardActivity result = new GiftCardActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GiftCardActivity object)
  {
    object.eventBus = eventBus.get();
    object.giftCardApiService = giftCardApiService.get();
    object.reportingApiService = reportingApiService.get();
    // Runs after this class's own fields, so the SideDrawerActivity fields are filled through that
    // class's own binding rather than here.
    supertype.injectMembers(object);
  }
}
