/*
 * A fragment whose only behaviour is handleNfcIntent: for a tech-discovered intent it takes the
 * tag's NDEF interface, connects, reads the NDEF message without keeping it, and always closes the
 * connection; its init hooks do nothing.
 */
package com.jalvivik.an.fragment;

import android.content.Intent;
import android.nfc.FormatException;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.databinding.FragmentNfcBinding;

import java.io.IOException;

public class NFCFragment extends BaseBindingFragment<FragmentNfcBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    public void handleNfcIntent(Intent intent) {
        // Intents with any other action are ignored.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            // Ndef.get returns null for tags that do not support NDEF, so such tags are skipped.
            Ndef ndef = Ndef.get(tag);
            if (ndef != null) {
                try {
                    ndef.connect();

                    // The inner try catches a FormatException from badly formed message data
                    // without leaving the outer block, so the connection still reaches the close
                    // in finally.
                    try {
                        //读数据
                        ndef.getNdefMessage();
                    } catch (FormatException e) {
                        e.printStackTrace();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // close runs whether connect or the read failed, and its own IOException is
                    // caught, so no exception leaves this method.
                    try {
                        ndef.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
