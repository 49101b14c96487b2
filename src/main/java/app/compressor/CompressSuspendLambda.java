/*
 * Runs one image compression inside a coroutine. It builds a Compression, lets the caller's
 * function configure it, and copies the source image into a compressor folder under the app cache
 * directory. It then applies each configured constraint to that copy and returns the resulting
 * file. invoke goes through create to get a fresh instance bound to the scope and completion, then
 * runs invokeSuspend with Unit as the prior result.
 */
package app.compressor;

import kotlin.ResultKt;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FilesKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.Constraint;

@DebugMetadata(
  c = "id.zelory.compressor.Compressor$compress$3",
  f = "Compressor.kt",
  l = {},
  m = "invokeSuspend"
)
public final class CompressSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public CoroutineScope scope;

  @Override
  public final Object invokeSuspend(final Object $result) {
    // Rethrows if the previous step delivered a failure; invoke always passes Unit here, so it
    // returns normally.
    ResultKt.throwOnFailure($result);
    Compression compression = new Compression();
    // This must run before the loop below, which reads the constraints of compression.
    compressionPatch.invoke(compression);
    File cacheDir = context.getCacheDir();
    String separator = CompressorConstants.fileSeparator;
    // Example: cache dir /data/cache with separator "/" gives /data/cache/compressor/.
    String cachePath = cacheDir.getPath() + separator + "compressor" + separator;
    // The copy keeps the source's name, so two sources with the same name share one cache file.
    File file = new File(cachePath + imageFile.getName());
    // Kotlin's copyTo creates missing parent folders, and true overwrites an existing copy.
    FilesKt.copyTo(imageFile, file, true, 8192);
    // apply each constraint until the file satisfies it
    for (Constraint constraint : compression.getConstraints$compressor_release()) {
      // There is no limit on passes: the loop ends only when constraint.isSatisfied(file) returns
      // true.
      while (!constraint.isSatisfied(file)) {
        // satisfy may return a different file, so later constraints and the return value see the
        // newest one.
        file = constraint.satisfy(file);
      }
    }
    return file;
  }

  @Override
  public final Continuation<Unit> create(final Object value,
      final Continuation<?> completion) {

    CompressSuspendLambda lambda = new CompressSuspendLambda(compressionPatch, context, imageFile, completion);

    // Stored for the coroutine machinery; invokeSuspend never reads it.
    lambda.scope = (CoroutineScope) value;
    return (Continuation<Unit>) (Continuation) lambda;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((CompressSuspendLambda) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  public CompressSuspendLambda(final Function1 compressionPatch, final Context context, final File imageFile, final Continuation completion) {
    super(2, completion);
    this.compressionPatch = compressionPatch;
    this.context = context;
    this.imageFile = imageFile;
  }

   public final  Function1 compressionPatch;

   public final  Context context;

   public final  File imageFile;
}
