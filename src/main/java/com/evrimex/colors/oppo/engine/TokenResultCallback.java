/*
 * Copies the apdid token from a security SDK init result into slot 0 of a shared array.
 */
package com.evrimex.colors.oppo.engine;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class TokenResultCallback implements APSecuritySdk.InitResultListener {
   public final String[] tokens;
   public final ConditionVariable done;

   public TokenResultCallback(String[] tokens, ConditionVariable done) {
      this.tokens = tokens;
      this.done = done;
   }

   @Override
   public final void onResult(APSecuritySdk.TokenResult result) {
      if (result != null) {
         String apdidToken = result.apdidToken;
         this.tokens[0] = apdidToken;
      }

      // done is opened even for a null result, so a waiting thread is released and slot 0 keeps
      // its previous value.
      this.done.open();
   }
}
