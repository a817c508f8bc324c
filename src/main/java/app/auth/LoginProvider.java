/*
 * Implements several small interfaces in one class whose only state is the final mode int; most
 * methods return constants or throw. mode affects only toString: 1 gives a fixed label, and any
 * other value falls back to Object's toString. The class also lazily creates one process-wide
 * AppLifecycleObserver using double-checked locking, and forwards to platform calls for package
 * signatures and native libraries.
 */
package app.auth;

import analytics.lifecycle.AppLifecycleObserver;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import arrangement.ArrangementPlacer;
import arrangement.HorizontalArrangement;

import encoding.DigestUpdater;

import layout.Direction;
import layout.ScreenDensity;

import nativelib.NativeLoader;

import range.ValueRange;

import selection.CandidateSource;

import spec.ValueSpec;

import token.TokenEndpoint;

import java.security.MessageDigest;

public class LoginProvider implements HorizontalArrangement, DigestUpdater, CandidateSource, ValueRange, NativeLoader, TokenEndpoint {
   public final int mode;

   /**
    * Shared instance; mode 17 matches no toString case.
    */
   public static final LoginProvider INSTANCE_0 = new LoginProvider(17);

   public LoginProvider(int mode) {
      this.mode = mode;
   }

   /**
    * Creates a fresh observer only when none is stored yet. The null check is repeated inside the
    * lock, so only one caller creates and stores one.
    */
   public AppLifecycleObserver getLifecycleObserver() {
      // The first read skips the lock when an observer already exists.
      AppLifecycleObserver current = AppLifecycleObserver.instance;
      AppLifecycleObserver observer = current;
      if (current == null) {
         synchronized (LoginProvider.class) {
            observer = AppLifecycleObserver.instance;
            if (observer == null) {
               observer = new AppLifecycleObserver();
               AppLifecycleObserver.instance = observer;
            }
         }
      }

      return observer;
   }

   @Override
   public void updateDigest(byte[] bytes, Object value, MessageDigest digest) {
   }

   @Override
   public boolean contains(float value) {
      // contains and getSpec both throw IllegalStateException on every call.
      throw new IllegalStateException("not implemented");
   }

   @Override
   public ValueSpec getSpec() {
      throw new IllegalStateException("not implemented");
   }

   @Override
   public void arrange(ScreenDensity density, int totalSize, int[] sizes, Direction direction, int[] outPositions) {
      // Density and direction are ignored; positions depend only on totalSize and sizes, with
      // false passed as the last flag.
      ArrangementPlacer.placeAtEnd(totalSize, sizes, outPositions, false);
   }

   @Override
   public boolean exceeds(float value) {
      return false;
   }

   /**
    * Reports an empty range, which agrees with exceeds returning false for every value.
    */
   @Override
   public boolean isEmpty() {
      return true;
   }

   @Override
   public float getSpacing() {
      return 0.0F;
   }

   @Override
   public float getUpperBound() {
      return 1.0F;
   }

   @Override
   public String getName() {
      return "local";
   }

   @Override
   public String getGraphPath() {
      return "oauth/access_token";
   }

   // 64 requests the package signatures.
   public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
      // Throws NameNotFoundException when no package has that name.
      return manager.getPackageInfo(packageName, 64).signatures;
   }

   @Override
   public boolean loadLibrary(String name) {
      // Returns true only when loadLibrary does not throw; a failure shows up as an exception,
      // never as false.
      System.loadLibrary(name);
      return true;
   }

   @Override
   public String getGrantType() {
      return "fb_extend_sso_token";
   }

   @Override
   public String toString() {
      switch (this.mode) {
         case 1:
            return "AbsoluteArrangement#Right";
         default:
            return super.toString();
      }
   }
}
