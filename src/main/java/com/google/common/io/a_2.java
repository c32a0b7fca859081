/*
 * Static forwarders over java.nio.file, java.time and one Android StrictMode call, each returning
 * the callee's result unchanged. The attribute helpers combine as o(path, e(), options holding
 * k()), which reads attributes without following a symbolic link, and A, D and a then query the
 * result. The time helpers chain r, t, s and g to turn a Date into UTC date text. B and j only
 * build FileSystemException objects; throwing them is left to the caller.
 */
package com.google.common.io;

import android.os.StrictMode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemException;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.stream.Stream;

// Thin static wrappers around java.nio.file and java.time calls.
public abstract class a_2 {
   public static boolean A(BasicFileAttributes attributes) {
      return attributes.isDirectory();
   }

   public static FileSystemException B(String file) {
      // The exception carries no other-file part, and its reason text is fixed.
      return new FileSystemException(file, (String)null, "can't delete recursively");
   }

   /**
    * Returns false rather than throwing when the file is missing or its type can't be read; z
    * behaves the same way for directories.
    */
   public static boolean C(Path path, LinkOption[] options) {
      return java.nio.file.Files.isRegularFile(path, options);
   }

   public static boolean D(BasicFileAttributes attributes) {
      return attributes.isSymbolicLink();
   }

   public static long a(BasicFileAttributes attributes) {
      return attributes.size();
   }

   /**
    * toFile throws UnsupportedOperationException for a path that is not on the default file
    * system.
    */
   public static File b(Path path) {
      return path.toFile();
   }

   public static InputStream c(Path path, OpenOption[] options) throws IOException {
      return java.nio.file.Files.newInputStream(path, options);
   }

   public static OutputStream d(Path path, OpenOption[] options) throws IOException {
      return java.nio.file.Files.newOutputStream(path, options);
   }

   public static Class e() {
      return BasicFileAttributes.class;
   }

   public static String f(Path path) {
      return path.toString();
   }

   /**
    * ISO_LOCAL_DATE prints year, month and day only, so the time of day is dropped.
    */
   public static String g(LocalDateTime time) {
      return time.format(DateTimeFormatter.ISO_LOCAL_DATE);
   }

   public static SeekableByteChannel h(Path path, OpenOption[] options) throws IOException {
      return java.nio.file.Files.newByteChannel(path, options);
   }

   public static FileSystem i(Path path) {
      return path.getFileSystem();
   }

   public static FileSystemException j(String file) {
      return new FileSystemException(file, (String)null, "failed to delete one or more files; see suppressed exceptions for details");
   }

   /**
    * Passed in an options array, this makes attribute reads describe a symbolic link itself, so D
    * can report it as a link.
    */
   public static LinkOption k() {
      return LinkOption.NOFOLLOW_LINKS;
   }

   /**
    * Joins "." with each element of more using the file system's separator; for example, more
    * {"a", "b"} gives ./a/b on a slash-separated file system, and an empty array gives just ".".
    */
   public static Path l(FileSystem fileSystem, String[] more) {
      return fileSystem.getPath(".", more);
   }

   /**
    * Returns null for a path with no name elements, such as a root.
    */
   public static Path m(Path path) {
      return path.getFileName();
   }

   public static BasicFileAttributeView n(Object object) {
      return (BasicFileAttributeView)object;
   }

   /**
    * Throws IOException, for example NoSuchFileException, when the path's attributes can't be
    * read.
    */
   public static BasicFileAttributes o(Path path, Class type, LinkOption[] options) throws IOException {
      return java.nio.file.Files.readAttributes(path, type, options);
   }

   public static BasicFileAttributes p(BasicFileAttributeView view) throws IOException {
      return view.readAttributes();
   }

   public static Duration q(long millis) {
      return Duration.ofMillis(millis);
   }

   public static Instant r(Date date) {
      return date.toInstant();
   }

   public static LocalDateTime s(OffsetDateTime time) {
      return time.toLocalDateTime();
   }

   /**
    * Pins the instant to UTC, so s followed by g yields the UTC calendar date whatever the
    * device's time zone.
    */
   public static OffsetDateTime t(Instant instant) {
      return instant.atOffset(ZoneOffset.UTC);
   }

   public static ZoneOffset u() {
      return ZoneOffset.UTC;
   }

   public static DateTimeFormatter v() {
      return DateTimeFormatter.ISO_LOCAL_DATE;
   }

   /**
    * Files.lines reads lazily, so the file stays open until the returned stream is closed; a
    * decoding error surfaces later, during traversal, as UncheckedIOException.
    */
   public static Stream w(Path path, Charset charset) throws IOException {
      return java.nio.file.Files.lines(path, charset);
   }

   public static void x() {
   }

   public static void y(StrictMode.ThreadPolicy.Builder builder) {
      // The builder's return value is dropped; the flag is set on the builder itself, which still
      // has to be built and installed to take effect.
      builder.detectUnbufferedIo();
   }

   public static boolean z(Path path, LinkOption[] options) {
      return java.nio.file.Files.isDirectory(path, options);
   }
}
