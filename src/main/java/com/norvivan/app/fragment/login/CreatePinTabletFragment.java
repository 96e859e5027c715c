package com.norvivan.app.fragment.login;

/**
 * The tablet's PIN creation: the create mode of {@link LoginPinFragment}.
 */
public class CreatePinTabletFragment extends LoginPinFragment {

    public static CreatePinTabletFragment newInstance() {
        return withMode(new CreatePinTabletFragment(), true);
    }
}
