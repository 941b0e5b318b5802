/*
 * One class that serves three roles, depending on the constructor used and on what the caller
 * stores in its untyped fields. It links a TabLayout to a ViewPager2, it reads and writes a
 * versioned, checksummed cache index file, and it turns markdown text into styled text. Each
 * method casts the shared fields to the types its own role expects, so an instance must stay in
 * one role. For example, adapter is a RecyclerView adapter in attach, a plugin list in the
 * markdown methods and an output stream in writeCache. Markdown flows through renderMarkdown, then
 * renderDocument, then setRenderedText.
 */
package markdown;

import analytics.core.MediaPlatformAdapter;

import analytics.core.StorageViewAdapter;

import app.detail.listeners.TabSelectionListener;

import app.reminder.data.ReminderDao;

import app.user.LoginNavigator;

import blocks.BlockParser;

import cache.CacheEntry;
import cache.ContentMetadata;
import cache.ReusableOutputStream;

import dispatch.DrawOp;

import helpers.QuickAdapterHelper;

import inline.InlineParser;
import inline.InlineParserFactory;

import androidx.lifecycle.ViewModelLazy;

import mediautil.AtomicWriteStream;
import mediautil.Checks;
import mediautil.MediaUtil;

import observers.PagerAdapterObserver;

import parsing.DocumentReader;

import postprocess.NodeProcessor;
import postprocess.PostProcessor;

import strings.Messages;

import tabs.Tab;
import tabs.TabConfigurator;
import tabs.TabPageSync;

import tree.ArcSegment;
import tree.DocumentNode;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.viewpager2.widget.ViewPager2;

import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;
import com.google.android.material.internal.D_2;
import com.google.android.material.tabs.TabLayout;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class MarkdownRenderer {
    /**
     * In the tab role this flag blocks a second attach. readCache requires it to be false,
     * writeCache clears it only after a successful write, and renderMarkdown reads it to decide
     * whether to fall back to the raw input.
     */
    public boolean attached;
    /**
     * Holds the pager adapter in attach and populateTabs, the MarkdownPlugin list in the markdown
     * methods, and the reused ReusableOutputStream in writeCache.
     */
    public Object adapter;
    /**
     * Holds the TabLayout in the tab role, the Cipher in readCache and the TextView.BufferType in
     * setRenderedText.
     */
    public Object host;
    /**
     * Holds the ViewPager2 in the tab role, the SecretKeySpec in readCache and the DrawOp with
     * parser factories in renderMarkdown.
     */
    public Object pager;
    /**
     * Holds the TabConfigurator in populateTabs, a D_2 whose Y and Z fields are used as the index
     * file and its backup in the cache methods, and a ReminderDao in renderDocument.
     */
    public Object cacheFiles;

    /**
     * Tab-role constructor. adapter stays null until attach reads it from the pager.
     */
    public MarkdownRenderer(TabLayout tabLayout, ViewPager2 viewPager2, TabConfigurator configurator) {
        this.host = tabLayout;
        this.pager = viewPager2;
        this.cacheFiles = configurator;
    }

    /**
     * Checksum term for one entry: (key hash + id * 31) * 31 plus a metadata term. Before version
     * 2 the metadata term is the exo_len long folded as (int)(len ^ len >>> 32), and a missing
     * value gives -1, which folds to 0. For example, key hash 10, id 1 and length 5 give 41 * 31 +
     * 5 = 1276. From version 2 on, the metadata term is the metadata's own hashCode.
     */
    public static int cacheEntryHash(CacheEntry cacheEntry, int version) {
        int hash = cacheEntry.key.hashCode() + cacheEntry.id * 31;
        ContentMetadata metadata = cacheEntry.metadata;
        if (version < 2) {
            byte[] lengthBytes = (byte[]) metadata.values.get("exo_len");
            long length = lengthBytes != null ? ByteBuffer.wrap(lengthBytes).getLong() : -1L;
            return (hash * 31) + ((int) (length ^ (length >>> 32)));
        }
        return (hash * 31) + metadata.hashCode();
    }

    /**
     * Reads one entry as id, UTF key, then metadata. Versions 0 and 1 store only a length long,
     * which is rebuilt into metadata holding exo_len. Version 2 stores a value count followed by a
     * name, a size and raw bytes for each value.
     */
    public static CacheEntry readCacheEntry(int version, DataInputStream input) throws IOException {
        int id = input.readInt();
        String key = input.readUTF();
        ContentMetadata metadata;
        if (version < 2) {
            long length = input.readLong();
            HashMap values = new HashMap();
            ArrayList removals = new ArrayList();
            values.put("exo_len", Long.valueOf(length));
            removals.remove("exo_len");
            metadata = ContentMetadata.EMPTY;
            metadata.getClass();
            // merged starts as a copy of the base metadata's values. Keys in the removal list are
            // dropped first, and then each new value is converted and put, replacing any existing
            // key.
            HashMap merged = new HashMap(metadata.values);
            List<String> removedKeys = Collections.unmodifiableList(new ArrayList(removals));
            for (int i = 0; i < removedKeys.size(); i++) {
                merged.remove(removedKeys.get(i));
            }
            // Byte arrays are copied, so the merged map shares no arrays with values.
            HashMap copies = new HashMap(values);
            for (Map.Entry entry : (Set<Map.Entry>) copies.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    entry.setValue(Arrays.copyOf(bytes, bytes.length));
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) Collections.unmodifiableMap(copies).entrySet()) {
                String entryKey = (String) entry.getKey();
                Object value = entry.getValue();
                // A Long becomes its 8 big-endian bytes, a String its UTF-8 bytes and a byte[]
                // stays as it is. Any other type is rejected with IllegalArgumentException.
                byte[] array = value instanceof Long ? ByteBuffer.allocate(8).putLong(((Long) value).longValue()).array() : value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : value instanceof byte[] ? (byte[]) value : null;
                if (array == null) {
                    throw new IllegalArgumentException();
                }
                merged.put(entryKey, array);
            }
            // The base instance is kept when the merged values equal its own. Otherwise a new
            // ContentMetadata wraps them.
            metadata = !ContentMetadata.sameValues(metadata.values, merged) ? new ContentMetadata(merged) : metadata;
        } else {
            int count = input.readInt();
            HashMap values = new HashMap();
            for (int i = 0; i < count; i++) {
                String name = input.readUTF();
                int size = input.readInt();
                // A negative size throws IOException, which readCache catches and treats as an
                // unreadable index.
                if (size < 0) {
                    throw new IOException(Messages.withNumber(size, "Invalid value size: "));
                }
                // The buffer grows by at most 10 MiB per read.
                byte[] bytes = MediaUtil.EMPTY_BYTE_ARRAY;
                int chunk = Math.min(size, 10485760);
                int offset = 0;
                // For example, a 25 MiB value is read in chunks of 10, 10 and 5 MiB, with the
                // array grown to 10, 20 and then 25 MiB before each read. A size of 0 skips the
                // loop and stores the shared empty array.
                while (offset != size) {
                    int end = chunk + offset;
                    bytes = Arrays.copyOf(bytes, end);
                    input.readFully(bytes, offset, chunk);
                    int nextOffset = end;
                    chunk = Math.min(size - end, 10485760);
                    offset = nextOffset;
                }
                values.put(name, bytes);
            }
            metadata = new ContentMetadata(values);
        }
        return new CacheEntry(id, key, metadata);
    }

    /**
     * adapter is stored before the null check, while attached is set only after it, so an attach
     * that fails for want of an adapter can be retried later. The method adds a TabPageSync to the
     * pager's callback list, registers a TabSelectionListener and a PagerAdapterObserver on this
     * instance, and builds the tabs before any position is pushed to the layout.
     */
    public void attach() {
        if (this.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        ViewPager2 viewPager2 = (ViewPager2) this.pager;
        Adapter pagerAdapter = viewPager2.getAdapter();
        this.adapter = pagerAdapter;
        if (pagerAdapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        this.attached = true;
        TabLayout tabLayout = (TabLayout) this.host;
        TabPageSync pageSync = new TabPageSync(tabLayout);
        ArrayList callbacks = (ArrayList) viewPager2.j0.b;
        callbacks.add(pageSync);
        tabLayout.a(new TabSelectionListener(3, viewPager2));
        PagerAdapterObserver adapterObserver = new PagerAdapterObserver(3, this);
        ((Adapter) this.adapter).u(adapterObserver);
        populateTabs();
        tabLayout.o(viewPager2.getCurrentItem(), 0.0f, true, true, true);
    }

    /**
     * True when either the main file or the backup exists. readCache uses the same test to decide
     * whether anything needs loading.
     */
    public boolean hasCache() {
        D_2 atomicFile = (D_2) this.cacheFiles;
        return ((File) atomicFile.Y).exists() || ((File) atomicFile.Z).exists();
    }

    public void onCacheHit(long j) {
    }

    /**
     * Fills index by key and accessOrderedIndex by id. Only a complete read whose checksum matches
     * and whose stream ends right after the checksum returns early. Any other outcome falls
     * through to clearing both maps and deleting both files.
     */
    public void readCache(HashMap index, SparseArray accessOrderedIndex) {
        Checks.checkState(!this.attached);
        D_2 atomicFile = (D_2) this.cacheFiles;
        File file = (File) atomicFile.Y;
        File backupFile = (File) atomicFile.Z;
        if (!file.exists() && !backupFile.exists()) {
            return;
        }
        DataInputStream dataInputStream = null;
        try {
            // writeCache deletes the backup only after a complete write, so a backup that still
            // exists is taken as the good copy and replaces the main file.
            if (backupFile.exists()) {
                file.delete();
                backupFile.renameTo(file);
            }
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            DataInputStream input = new DataInputStream(bufferedInputStream);
            dataInputStream = input;
            int version = input.readInt();
            // Only versions 0 to 2 are accepted. For any other version the flags are never read
            // and the discard path follows.
            boolean readable = version >= 0 && version <= 2;
            // Bit 0 of the flags marks an encrypted index.
            if (readable && (input.readInt() & 1) != 0) {
                // An encrypted index with no cipher set cannot be decoded, so it is discarded.
                Cipher cipher = (Cipher) this.host;
                if (cipher == null) {
                    readable = false;
                } else {
                    // The 16-byte IV follows the flags unencrypted. Everything after it is read
                    // through a CipherInputStream, with the cipher initialised in decrypt mode
                    // (Cipher.DECRYPT_MODE is 2).
                    byte[] iv = new byte[16];
                    input.readFully(iv);
                    IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                    try {
                        cipher.init(2, (SecretKeySpec) this.pager, ivParameterSpec);
                    } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
                        throw new IllegalStateException(e);
                    }
                    input = new DataInputStream(new CipherInputStream(bufferedInputStream, cipher));
                    dataInputStream = input;
                }
            }
            if (readable) {
                int count = input.readInt();
                int hash = 0;
                for (int i = 0; i < count; i++) {
                    CacheEntry cacheEntry = readCacheEntry(version, input);
                    index.put(cacheEntry.key, cacheEntry);
                    accessOrderedIndex.put(cacheEntry.id, cacheEntry.key);
                    // The running sum may overflow, but int addition wraps the same way in
                    // writeCache, so matching data still gives matching sums.
                    hash += cacheEntryHash(cacheEntry, version);
                }
                int storedHash = input.readInt();
                // Any byte after the stored checksum counts as corruption.
                boolean atEnd = input.read() == -1;
                if (storedHash == hash && atEnd) {
                    MediaUtil.closeQuietly(input);
                    return;
                }
            }
            MediaUtil.closeQuietly(input);
        } catch (IOException unused) {
            if (dataInputStream != null) {
                MediaUtil.closeQuietly(dataInputStream);
            }
        } catch (Throwable th2) {
            if (dataInputStream != null) {
                MediaUtil.closeQuietly(dataInputStream);
            }
            throw th2;
        }
        // Reached on every unreadable outcome. The maps may be half filled, so both are cleared
        // and both files are removed, leaving the next write to start fresh.
        index.clear();
        accessOrderedIndex.clear();
        file.delete();
        backupFile.delete();
    }

    /**
     * With a null adapter, no tabs are added. Otherwise, for each adapter item a Tab is obtained
     * from the layout, passed with its index to the configurator and handed back to the layout.
     * When there is at least one item, the pager's current item is clamped to the last tab; for
     * example, item 7 with 5 tabs gives position 4. The layout is only changed when that position
     * differs from the selected one.
     */
    public void populateTabs() {
        TabLayout tabLayout = (TabLayout) this.host;
        tabLayout.l();
        Adapter pagerAdapter = (Adapter) this.adapter;
        if (pagerAdapter != null) {
            int itemCount = pagerAdapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                Tab tab = tabLayout.j();
                ((TabConfigurator) this.cacheFiles).onConfigureTab(tab, i);
                tabLayout.b(tab, false);
            }
            if (itemCount > 0) {
                int lastTab = tabLayout.getTabCount() - 1;
                int selected = Math.min(((ViewPager2) this.pager).getCurrentItem(), lastTab);
                if (selected != tabLayout.getSelectedTabPosition()) {
                    tabLayout.m(tabLayout.i(selected), true);
                }
            }
        }
    }

    /**
     * Each call builds a fresh RenderScope and MessageQueue, so no render state carries over
     * between documents. Plugins are prepared before the tree is visited and configured after it,
     * each in list order. The queue's build result is returned.
     */
    public RenderedText renderDocument(ArcSegment document) {
        for (MarkdownPlugin markdownPlugin : (List<MarkdownPlugin>) this.adapter) {
            markdownPlugin.prepare();
        }
        ReminderDao reminderDao = (ReminderDao) this.cacheFiles;
        RenderScope renderScope = new RenderScope(0);
        LoginNavigator rendererFactory = (LoginNavigator) reminderDao.first;
        Object blockHandler = (StorageViewAdapter) rendererFactory.blockHandler;
        // When the configuration has no block handler, a new MediaPlatformAdapter(20) is used
        // instead.
        if (blockHandler == null) {
            blockHandler = new MediaPlatformAdapter(20);
        }
        // The node map is wrapped as unmodifiable, so the visitor cannot change the shared
        // configuration.
        ViewModelLazy parser = new ViewModelLazy((MarkdownResources) reminderDao.second, renderScope, new MessageQueue(), Collections.unmodifiableMap((HashMap) rendererFactory.nodes), blockHandler, 10);
        document.accept(parser);
        for (MarkdownPlugin markdownPlugin2 : (List<MarkdownPlugin>) this.adapter) {
            markdownPlugin2.configure(parser, document);
        }
        return ((MessageQueue) parser.builder).build();
    }

    /**
     * Every plugin's beforeSetText runs before setText and every afterSetText runs after it, each
     * pass in list order.
     */
    public void setRenderedText(PrinterMarkDownTextView textView, SpannableStringBuilder markdown) {
        List list = (List) this.adapter;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((MarkdownPlugin) it.next()).beforeSetText(textView, markdown);
        }
        textView.setText(markdown, (TextView.BufferType) this.host);
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            ((MarkdownPlugin) it2.next()).afterSetText(textView);
        }
    }

    /**
     * Writes version 2, flags and entry count, then each entry's id, key and metadata, and finally
     * the sum of cacheEntryHash terms that readCache checks. The ReusableOutputStream in adapter
     * is created once and then reset onto each new output. On failure the stream is closed
     * quietly, the error is rethrown and attached stays set.
     */
    public void writeCache(HashMap index) throws IOException {
        DataOutputStream dataOutputStream = null;
        try {
            D_2 atomicFile = (D_2) this.cacheFiles;
            AtomicWriteStream fileOutput = atomicFile.E();
            ReusableOutputStream bufferedOutput = (ReusableOutputStream) this.adapter;
            if (bufferedOutput == null) {
                bufferedOutput = new ReusableOutputStream(fileOutput);
                this.adapter = bufferedOutput;
            } else {
                bufferedOutput.reset(fileOutput);
            }
            dataOutputStream = new DataOutputStream(bufferedOutput);
            dataOutputStream.writeInt(2);
            // Flag bit 0 is left clear, so this method never writes an encrypted index.
            dataOutputStream.writeInt(0);
            dataOutputStream.writeInt(index.size());
            Iterator it = index.values().iterator();
            int hash = 0;
            while (it.hasNext()) {
                CacheEntry cacheEntry = (CacheEntry) it.next();
                dataOutputStream.writeInt(cacheEntry.id);
                dataOutputStream.writeUTF(cacheEntry.key);
                QuickAdapterHelper.writeMetadata(cacheEntry.metadata, dataOutputStream);
                hash += cacheEntryHash(cacheEntry, 2);
            }
            dataOutputStream.writeInt(hash);
            // The backup is removed only after close succeeds, which is how readCache can
            // recognise an interrupted write.
            dataOutputStream.close();
            ((File) atomicFile.Z).delete();
        } catch (Throwable th2) {
            MediaUtil.closeQuietly(dataOutputStream);
            throw th2;
        }
        this.attached = false;
    }

    /**
     * Plugins preprocess the text in order. It is then fed to a DocumentReader one line at a time,
     * with \n, \r and \r\n as line ends. After the last line, the blocks are finalised, every
     * block parser parses its inlines with one shared InlineParser, post-processing runs, and the
     * tree is passed to renderDocument.
     */
    public SpannableStringBuilder renderMarkdown(String markdown) {
        Iterator it = ((List) this.adapter).iterator();
        String source = markdown;
        while (it.hasNext()) {
            source = ((MarkdownPlugin) it.next()).preprocess(source);
        }
        DrawOp drawOp = (DrawOp) this.pager;
        // The null check comes after preprocessing, so a null result from any plugin, or a null
        // input that no plugin replaces, fails here.
        if (source == null) {
            throw new NullPointerException("input must not be null");
        }
        DocumentReader reader = new DocumentReader((ArrayList) drawOp.blockParserFactories, (InlineParserFactory) drawOp.inlineParserFactory, (ArrayList) drawOp.delimiterProcessors);
        int lineStart = 0;
        while (true) {
            int length = source.length();
            int lineEnd = lineStart;
            while (true) {
                if (lineEnd >= length) {
                    lineEnd = -1;
                    break;
                }
                char current = source.charAt(lineEnd);
                if (current == '\n' || current == '\r') {
                    break;
                }
                lineEnd++;
            }
            if (lineEnd == -1) {
                // The tail after the last line end is parsed only when it is non-empty. For
                // example, "a\nb" parses "a" and then "b", while "a\n" parses only "a", and an
                // empty input parses no line.
                if (source.length() > 0 && (lineStart == 0 || lineStart < source.length())) {
                    reader.parseLine(source.substring(lineStart));
                }
                reader.finalizeBlocks(reader.activeBlockParsers);
                ReminderDao inlineContext = new ReminderDao(reader.delimiterProcessors, reader.definitions, 19);
                InlineParser inlineParser = reader.inlineParserFactory.create(inlineContext);
                Iterator blockIterator = reader.allBlockParsers.iterator();
                while (blockIterator.hasNext()) {
                    ((BlockParser) blockIterator.next()).parseInlines(inlineParser);
                }
                DocumentNode document = (DocumentNode) reader.documentBlockParser.block;
                for (PostProcessor postProcessor : (ArrayList<PostProcessor>) drawOp.postProcessors) {
                    postProcessor.getClass();
                    new NodeProcessor().process(document);
                }
                SpannableStringBuilder rendered = renderDocument(document);
                // The raw input is returned as plain text when rendering produced nothing,
                // attached is set and the input was non-empty.
                if (TextUtils.isEmpty(rendered) && this.attached && !TextUtils.isEmpty(markdown)) {
                    return new SpannableStringBuilder(markdown);
                }
                return rendered;
            }
            reader.parseLine(source.substring(lineStart, lineEnd));
            lineStart = lineEnd + 1;
            // A "\r\n" pair ends a single line.
            if (lineStart < source.length() && source.charAt(lineEnd) == '\r' && source.charAt(lineStart) == '\n') {
                lineEnd += 2;
                lineStart = lineEnd;
            }
        }
    }

    /**
     * Leaves every field null and attached false. The cache and markdown roles expect the caller
     * to assign the fields directly.
     */
    public MarkdownRenderer() {
    }
}
