/*
 * Supplies DiscountDetailsReportFragment instances to Dagger's runtime graph and fills their
 * injected fields. attach has to run first: it resolves one binding for ReportingApiService and
 * one for the members of the TSYSFragment superclass, and both fields stay null until then. get
 * builds a fragment with the no-arg constructor and passes it to injectMembers, which sets
 * reportingApiService and then lets the superclass binding inject its own fields.
 */
package com.norvivan.app.fragment.tablet.reporting;

import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.library.legacy.data.api.service.ReportingApiService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DiscountDetailsReportFragment$$InjectAdapter extends Binding<DiscountDetailsReportFragment> implements Provider<DiscountDetailsReportFragment>, MembersInjector<DiscountDetailsReportFragment> {
	private Binding<ReportingApiService> reportingApiService;
	private Binding<TSYSFragment> supertype;

	public DiscountDetailsReportFragment$$InjectAdapter() {
		// Registers under the class name as provide key and the members/ prefixed name as members
		// key; false means no singleton, so each get returns a new fragment.
		super("com.norvivan.app.fragment.tablet.reporting.DiscountDetailsReportFragment", "members/com.norvivan.app.fragment.tablet.reporting.DiscountDetailsReportFragment", false, DiscountDetailsReportFragment.class);
	}

	@Override
	public void attach(Linker linker) {
		reportingApiService = (Binding<ReportingApiService>)linker.requestBinding("com.norvivan.library.legacy.data.api.service.ReportingApiService", DiscountDetailsReportFragment.class, getClass().getClassLoader());
		// The superclass is requested by its members key for field injection only; the trailing
		// false lets TSYSFragment have no injections of its own.
		supertype = (Binding<TSYSFragment>)linker.requestBinding("members/com.norvivan.app.fragment.util.TSYSFragment", DiscountDetailsReportFragment.class, getClass().getClassLoader(), false, true);
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Both bindings count as members-injection dependencies and none as get dependencies,
		// because the fragment itself is built with a plain no-arg constructor.
		injectMembersBindings.add(reportingApiService);
		injectMembersBindings.add(supertype);
	}

	@Override
	public DiscountDetailsReportFragment get() {
		DiscountDetailsReportFragment result = new DiscountDetailsReportFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void injectMembers(DiscountDetailsReportFragment object) {
		object.reportingApiService = reportingApiService.get();
		supertype.injectMembers(object);
	}
}
