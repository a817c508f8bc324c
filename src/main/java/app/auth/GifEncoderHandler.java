/*
 * Bundles many small, unrelated interface implementations in one class with no instance state:
 * most methods return a constant, call a constructor, or cast their argument and read one field.
 * The heavier pieces are static helpers: one builds a null-argument error message from an index,
 * one builds an EventReport where a bitmask nulls chosen arguments, and one widens a text deletion
 * so glyph spans are removed whole. The only shared state is the static counter, timestamp and
 * flag on GetCmsSimplePageContinuation, which the descriptor check reads and writes under that
 * class's lock.
 */
package app.auth;

import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import app.media.DescriptorLimit;
import app.media.GetCmsSimplePageContinuation;

import buffer.InputBuffer;

import bytes.BufferWriter;

import cache.CacheEntry;
import cache.ResourceHandle;

import encoding.EncodeOptions;
import encoding.ResourceWriter;

import format.FormatSlot;

import frames.FrameInfo;

import gifs.AnimatedGif;
import gifs.FrameSource;

import hooks.Hook;

import input.EditingConnection;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.File;
import java.io.IOException;

import lifecycle.LifecycleCallback;
import lifecycle.ListenerRegistry;

import outcome.OutcomeException;
import outcome.OutcomeHandler;

import pooling.EntryFactory;

import renderers.RendererConfig;
import renderers.RendererFactory;
import renderers.RendererListener;
import renderers.RendererUnit;

import rendering.RenderTarget;

import reports.EventReport;

import selection.Candidate;

import sizing.SizePair;
import sizing.SizedCandidate;

import stream.SampleReader;

import timing.TimeMapper;

import token.TokenEndpoint;

import tracking.EventSource;

import v4.GlyphSpan;

public final class GifEncoderHandler implements TimeMapper, SampleReader, Hook, DescriptorLimit, EntryFactory, ResourceWriter, ListenerRegistry, OutcomeHandler, TokenEndpoint, RendererFactory {
   public GifEncoderHandler() {
   }

   /**
    * The variant argument is ignored, so instances built with either constructor behave the same.
    */
   public GifEncoderHandler(int variant) {
   }

   // Throws the error for a null @NotNull argument; index selects parameter and method names.
   public static void reportNullArgument(int index) {
      // args holds the parameter name, the class path and the method name, in the order the format
      // string uses them.
      Object[] args = new Object[3];
      // Any index not listed here, such as 0 or 3, falls back to "a".
      switch (index) {
         case 1:
         case 4:
            args[0] = "b";
            break;
         case 2:
         case 7:
            args[0] = "typeCheckingProcedure";
            break;
         case 5:
         case 10:
            args[0] = "subtype";
            break;
         case 6:
         case 11:
            args[0] = "supertype";
            break;
         case 8:
            args[0] = "type";
            break;
         case 9:
            args[0] = "typeProjection";
            break;
         default:
            args[0] = "a";
            break;
      }
      args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
      // The method is picked by a separate switch. For example, index 4 gives parameter "b" of
      // assertEqualTypeConstructors, and index 0 gives "a" of assertEqualTypes.
      switch (index) {
         case 3:
         case 4:
            args[2] = "assertEqualTypeConstructors";
            break;
         case 5:
         case 6:
         case 7:
            args[2] = "assertSubtype";
            break;
         case 8:
         case 9:
            args[2] = "capture";
            break;
         case 10:
         case 11:
            args[2] = "noCorrespondingSupertype";
            break;
         default:
            args[2] = "assertEqualTypes";
            break;
      }
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
      // Always throws, so the method never returns normally.
      throw new IllegalArgumentException(message);
   }

   // Each set bit in defaultsMask replaces the matching argument with null.
   public static EventReport createWithDefaults(EventSource source, String firstText, String secondText, String thirdText, String fourthText, Boolean firstFlag, String fifthText, Boolean secondFlag,
         Boolean thirdFlag, Boolean fourthFlag, int defaultsMask) {
      // Bit 0x1 is never tested, so source always passes through. Bits 0x2 up to 0x200 cover the
      // nine later arguments in parameter order. For example, mask 0x6 nulls firstText and
      // secondText and keeps the rest.
      Boolean fourthFlagValue = (defaultsMask & 0x200) != 0 ? null : fourthFlag;
      Boolean thirdFlagValue = (defaultsMask & 0x100) != 0 ? null : thirdFlag;
      Boolean secondFlagValue = (defaultsMask & 0x80) != 0 ? null : secondFlag;
      String fifthTextValue = (defaultsMask & 0x40) != 0 ? null : fifthText;
      Boolean firstFlagValue = (defaultsMask & 0x20) != 0 ? null : firstFlag;
      String fourthTextValue = (defaultsMask & 0x10) != 0 ? null : fourthText;
      String thirdTextValue = (defaultsMask & 8) != 0 ? null : thirdText;
      String secondTextValue = (defaultsMask & 4) != 0 ? null : secondText;
      String firstTextValue = (defaultsMask & 2) != 0 ? null : firstText;
      return new EventReport(source, firstTextValue, secondTextValue, thirdTextValue, fourthTextValue, firstFlagValue, fifthTextValue, secondFlagValue, thirdFlagValue, fourthFlagValue);
   }

   // Deletes around a collapsed selection, widening the range to cover any glyph spans it touches.
   public static boolean handleDeleteSurroundingText(EditingConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
      // Returns false without editing when the editable is null, when either length is negative,
      // when there is no selection, or when the selection is not collapsed.
      if (editable != null && beforeLength >= 0 && afterLength >= 0) {
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            int length;
            // In code-point mode the lengths count code points, so a surrogate pair is stepped
            // over as one unit; otherwise they count chars.
            if (inCodePoints) {
               int remaining = Math.max(beforeLength, 0);
               int textLength = editable.length();
               // Walks left from the cursor, taking one off remaining per code point; a low
               // surrogate sets pendingSurrogate, so the next char must be its high surrogate. An
               // unpaired surrogate sets selectionStart to -1, and running past the start clamps
               // it to 0. Example: for "a" plus one pair with the cursor at 3 and beforeLength 1,
               // the start moves to 1.
               findStart: {
                  if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                     invalidStart: while (true) {
                        int pendingSurrogate = 0;
                        while (true) {
                           if (remaining == 0) {
                              break findStart;
                           }
                           if (--selectionStart < 0) {
                              if (pendingSurrogate != 0) {
                                 break invalidStart;
                              }
                              selectionStart = 0;
                              break findStart;
                           }
                           char charAt = editable.charAt(selectionStart);
                           if (pendingSurrogate != 0) {
                              if (!Character.isHighSurrogate(charAt)) {
                                 break invalidStart;
                              }
                              remaining--;
                              break;
                           }
                           if (!Character.isSurrogate(charAt)) {
                              remaining--;
                              continue;
                           }
                           if (Character.isHighSurrogate(charAt)) {
                              break invalidStart;
                           }
                           pendingSurrogate = 1;
                        }
                     }
                  }
                  selectionStart = -1;
               }
               int remainingAfter = Math.max(afterLength, 0);
               length = editable.length();
               // Walks right the same way, expecting a high surrogate and then its low one. When
               // the count is used up, length takes the new end; reaching the text end leaves
               // length at the text length; an unpaired surrogate sets it to -1.
               findEnd: {
                  if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                     invalidEnd: while (true) {
                        int pendingSurrogate = 0;
                        while (true) {
                           if (remainingAfter == 0) {
                              length = selectionEnd;
                              break findEnd;
                           }
                           if (selectionEnd >= length) {
                              if (pendingSurrogate != 0) {
                                 break invalidEnd;
                              }
                              break findEnd;
                           }
                           char charAt = editable.charAt(selectionEnd);
                           if (pendingSurrogate != 0) {
                              if (!Character.isLowSurrogate(charAt)) {
                                 break invalidEnd;
                              }
                              remainingAfter--;
                              selectionEnd++;
                              break;
                           }
                           if (!Character.isSurrogate(charAt)) {
                              remainingAfter--;
                              selectionEnd++;
                              continue;
                           }
                           if (Character.isLowSurrogate(charAt)) {
                              break invalidEnd;
                           }
                           selectionEnd++;
                           pendingSurrogate = 1;
                        }
                     }
                  }
                  length = -1;
               }
               // An unpaired surrogate on either side cancels the whole deletion.
               if (selectionStart == -1 || length == -1) {
                  return false;
               }
            } else {
               // Char mode clamps to the text bounds; for example, cursor 2 with beforeLength 5
               // starts at 0.
               selectionStart = Math.max(selectionStart - beforeLength, 0);
               length = Math.min(selectionEnd + afterLength, editable.length());
            }
            // Deletion only happens when the range overlaps at least one GlyphSpan; with no spans
            // the method returns false and removes nothing.
            GlyphSpan[] spans = editable.getSpans(selectionStart, length, GlyphSpan.class);
            if (spans != null && spans.length > 0) {
               for (GlyphSpan span : spans) {
                  int spanStart = editable.getSpanStart(span);
                  int spanEnd = editable.getSpanEnd(span);
                  // The range grows to cover each touched span fully, so a span is never partly
                  // deleted.
                  selectionStart = Math.min(spanStart, selectionStart);
                  length = Math.max(spanEnd, length);
               }
               // Clamping keeps the delete bounds between 0 and the text length.
               int max = Math.max(selectionStart, 0);
               int min = Math.min(length, editable.length());
               // The delete is bracketed as one batch edit on the connection.
               connection.beginBatchEdit();
               editable.delete(max, min);
               connection.endBatchEdit();
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Casting to the unchecked type parameter lets a checked Throwable be thrown without a throws
    * clause; the return type only lets callers write "throw sneakyThrow(...)".
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
      throw (T) error;
   }

   /**
    * Identity mapping: times pass through unchanged.
    */
   public long adjustTime(long time) {
      return time;
   }

   public void onRegistered(LifecycleCallback listener) {
   }

   public void onReset() {
   }

   /**
    * Each call allocates a new CacheEntry.
    */
   public Object create() {
      return new CacheEntry();
   }

   // Re-lists the descriptor directory at most every 30 calls or 30 seconds.
   public boolean hasFreeDescriptors() {
      boolean underLimit;
      // The lock guards checkCount, lastCheckMillis and underLimit, which are static and shared by
      // every caller.
      synchronized (GetCmsSimplePageContinuation.lock) {
         // checkCount++ counts every call, even one that does not re-list. A re-list runs once the
         // count has reached 30, or once more than 30000 ms of uptime have passed since the last
         // re-list.
         if (GetCmsSimplePageContinuation.checkCount++ >= 30 || SystemClock.uptimeMillis() > GetCmsSimplePageContinuation.lastCheckMillis + 30000) {
            GetCmsSimplePageContinuation.checkCount = 0;
            GetCmsSimplePageContinuation.lastCheckMillis = SystemClock.uptimeMillis();
            String[] entries = GetCmsSimplePageContinuation.descriptorDir.list();
            // A null listing counts as zero entries, which gives true; the limit is fewer than 800
            // entries.
            GetCmsSimplePageContinuation.underLimit = (entries == null ? new String[0] : entries).length < 800;
         }
         // Between re-lists, the flag cached by the last listing is returned.
         underLimit = GetCmsSimplePageContinuation.underLimit;
      }
      return underLimit;
   }

   /**
    * Skips nothing and reports zero.
    */
   public int skipData(long position) {
      return 0;
   }

   // Always reports the end of the stream.
   public int readData(FormatSlot format, InputBuffer buffer, int readFlags) {
      // The flag and return value are fixed, so every call gives the same result and writes no
      // sample data.
      buffer.flags = 4;
      return -4;
   }

   /**
    * Uses RendererConfig.DEFAULT with no listener; createFor below is the general form.
    */
   public RenderTarget createDefault() {
      return new RendererUnit(RendererConfig.DEFAULT, null);
   }

   public RenderTarget createFor(RendererConfig config, RendererListener listener) {
      return new RendererUnit(config, listener);
   }

   public String getGrantType() {
      return "ig_refresh_token";
   }

   /**
    * True only when both candidates are above 100; a candidate that is not a SizedCandidate counts
    * as Integer.MAX_VALUE and always passes. For example, sizes 150 and 100 give false, because
    * 100 is not above 100.
    */
   public boolean isLargeEnough(SizePair pair) {
      int size;
      resolveSecond: {
         Candidate candidate = pair.first;
         boolean sized = candidate instanceof SizedCandidate;
         if (sized) {
            size = ((SizedCandidate)candidate).size;
         } else {
            size = Integer.MAX_VALUE;
         }

         if (size <= 100) {
            return false;
         }

         candidate = pair.second;
         if (candidate instanceof SizedCandidate) {
            size = ((SizedCandidate)candidate).size;
            break resolveSecond;
         }

         size = Integer.MAX_VALUE;
      }

      return size > 100;
   }

   public boolean isReady() {
      return true;
   }

   /**
    * Rethrows the error unchanged through sneakyThrow, so it never returns a value.
    */
   public Object unwrap(OutcomeException error) {
      throw sneakyThrow(error);
   }

   /**
    * Calls onStart on the listener at once.
    */
   public void start(LifecycleCallback listener) {
      listener.onStart();
   }

   public String getGraphPath() {
      return "refresh_access_token";
   }

   /**
    * Unwraps the handle to the AnimatedGif and writes its decoder's raw bytes as they are, not
    * re-encoded frames. The read-only view has its own position, so the source buffer's position
    * stays unchanged. On IOException it logs at warn level only when the tag allows it, then
    * returns false.
    */
   public boolean writeGifData(Object data, File file, EncodeOptions options) {
      AnimatedGif gif = (AnimatedGif)((ResourceHandle)data).get();
      try {
         BufferWriter.writeToFile(((FrameSource)gif.state.frameLoader).decoder.rawData.asReadOnlyBuffer(), file);
         return true;
      } catch (IOException e) {
         if (Log.isLoggable("GifEncoder", 5)) {
            SentryLogcatAdapter.e("GifEncoder", "Failed to encode GIF drawable data", e);
         }
         return false;
      }
   }

   /**
    * Returns an order of 1 whatever the options are.
    */
   public int getOrder(EncodeOptions options) {
      return 1;
   }

   /**
    * frame must be a FrameInfo, or the cast throws ClassCastException.
    */
   public int getDisposalMethod(Object frame) {
      return ((FrameInfo)frame).disposalMethod;
   }

   public boolean isTransparent(Object frame) {
      return ((FrameInfo)frame).transparent;
   }
}
