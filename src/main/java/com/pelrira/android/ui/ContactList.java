package com.pelrira.android.ui;

public class ContactList extends android.app.Activity {
}
