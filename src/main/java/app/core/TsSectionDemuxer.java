/*
 * Parses one table section that lists a program's elementary streams and creates a payload reader
 * for each stream not seen before. zzb checks the leading table byte and a flag bit, reads the
 * program number and header fields, then walks each stream entry and its descriptors to derive a
 * stream type, language and subtitle entries. New readers are gathered in payloadReaders and
 * sectionVersions, both keyed by elementary PID, and then handed to readerFactory, which records
 * the seen PIDs and holds the active readers.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.android.gms.internal.ads.zzacx;
import com.google.android.gms.internal.ads.zzaee;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaeg;
import com.google.android.gms.internal.ads.zzand;
import com.google.android.gms.internal.ads.zzann;
import com.google.android.gms.internal.ads.zzano;
import com.google.android.gms.internal.ads.zzanp;
import com.google.android.gms.internal.ads.zzanr;
import com.google.android.gms.internal.ads.zzans;
import com.google.android.gms.internal.ads.zzee;
import com.google.android.gms.internal.ads.zzef;
import com.google.android.gms.internal.ads.zzel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

    /**
     * A PSI section reader.
     */
    public final class TsSectionDemuxer implements zzand {

        /**
         * The fields are typed loosely so both constructors can fill them, but zzb casts them to
         * the types the first constructor stores, so only an instance built that way can parse.
         */
        public final Object bitReader;
        public final Object payloadReaders;
        public final Cloneable sectionVersions;
        public final Object readerFactory;
        public final int pid;

        public TsSectionDemuxer(zzann readerFactory, int pid) {
            Objects.requireNonNull(readerFactory);
            this.readerFactory = readerFactory;
            this.pid = pid;
            // A five-byte scratch buffer is reused for every header read; the largest read, a
            // 5-byte stream entry header, fits exactly.
            this.bitReader = new zzee(new byte[5], 5);
            this.payloadReaders = new SparseArray<>();
            this.sectionVersions = new SparseIntArray();
        }

        public TsSectionDemuxer(zzaeg bitReader, zzaee payloadReaders, byte[] sectionVersions, zzaef[] readerFactory, int pid) {
            this.bitReader = bitReader;
            this.payloadReaders = payloadReaders;
            this.sectionVersions = sectionVersions;
            this.readerFactory = readerFactory;
            this.pid = pid;
        }

        @Override
        public void zza(final zzel output, zzacx extractorOutput, zzanr idGenerator) {
        }

        @Override
        public void zzb(zzef data) {
            // The first byte must equal 2; any other value drops the whole section.
            if (data.zzs() != 2) {
                return;
            }
            zzann readerFactory = (zzann) this.readerFactory;
            final zzel output = (zzel) readerFactory.zza().get(0);
            // The next byte must have its top bit, 128, set; otherwise zzb returns before touching
            // any reader.
            if ((data.zzs() & 128) == 0) {
                return;
            }
            data.zzk(1); 
            int programNumber = data.zzt();
            data.zzk(3); 
            zzee bitReader = (zzee) this.bitReader;
            // Two bytes go into the bit reader: 3 bits are skipped and the remaining 13 go to
            // readerFactory.zzp.
            data.zzl(bitReader, 2); 
            bitReader.zzh(3); 
            readerFactory.zzp(bitReader.zzj(13)); 
            data.zzl(bitReader, 2); 
            bitReader.zzh(4); 
            // This 12-bit length covers a block that is skipped over entirely.
            int entryLength = bitReader.zzj(12);
            data.zzk(entryLength); 
            SparseArray payloadReaders = (SparseArray) this.payloadReaders;
            // Both maps are cleared, so only streams from this section get registered below.
            payloadReaders.clear();
            SparseIntArray sectionVersions = (SparseIntArray) this.sectionVersions;
            sectionVersions.clear();
            // The bytes left in data bound the loop, and each entry subtracts its 5-byte header
            // plus its descriptor length.
            int entriesSize = data.zzd();
            while (entriesSize > 0) {
                // Each 5-byte entry header is 8 + 3 + 13 + 4 + 12 = 40 bits: stream type, skipped
                // bits, PID, skipped bits, descriptor length.
                data.zzl(bitReader, 5); 
                int streamType = bitReader.zzj(8);
                bitReader.zzh(3); 
                int elementaryPid = bitReader.zzj(13);
                bitReader.zzh(4); 
                int esLength = bitReader.zzj(12);
                int descriptorsStartPosition = data.zzg();
                int descriptorsEndPosition = descriptorsStartPosition + esLength;
                String language = null;
                ArrayList<zzano> dvbSubtitleInfos = null;
                // -1 stays only when no descriptor picks a type.
                int streamType1 = -1;
                int accessibilityChannel = 0;

                 while (data.zzg() < descriptorsEndPosition) {
                     int descriptorTag = data.zzs();
                     int descriptorLength = data.zzs();
                     // Measured after the tag and length are read. Example: with the read position
                     // at 22 after those two values and a length of 4, the next descriptor starts
                     // at 26.
                     int positionOfNextDescriptor = data.zzg() + descriptorLength;
                     // A descriptor that runs past the entry's descriptor area stops the scan; the
                     // reposition after the loop still lands at the area's end.
                     if (positionOfNextDescriptor > descriptorsEndPosition) {
                         break;
                     }
                     // Tag 5 reads an identifier with zzz and maps four known values to types; any
                     // other value leaves streamType1 unchanged.
                     if (descriptorTag == 5) {
                         long formatIdentifier = data.zzz();
                         if (formatIdentifier != 1094921523L) {
                             if (formatIdentifier == 1161904947L) {
                                 streamType1 = 135;
                             } else if (formatIdentifier == 1094921524L) {
                                 streamType1 = 172;
                            } else if (formatIdentifier == 1212503619L) {
                                streamType1 = 36;
                            }
                        } else {
                            streamType1 = 129;
                        }
                    } else if (descriptorTag != 106) {
                        if (descriptorTag == 122) {
                            streamType1 = 135;
                        } else if (descriptorTag == 127) {
                            // Tag 127 reads one more tag value that selects the type.
                            int extensionDescriptorTag = data.zzs();
                            if (extensionDescriptorTag == 21) {
                                streamType1 = 172;
                            } else if (extensionDescriptorTag == 14) {
                                streamType1 = 136;
                            } else if (extensionDescriptorTag == 33) {
                                streamType1 = 139;
                            }
                        } else if (descriptorTag == 123) {
                            streamType1 = 138;
                        } else if (descriptorTag == 10) {
                            // Reads a 3-character language, trimmed, followed by one value kept as
                            // accessibilityChannel.
                            language = data.zzK(3, StandardCharsets.UTF_8).trim();
                            accessibilityChannel = data.zzs();
                        } else if (descriptorTag == 89) {
                            dvbSubtitleInfos = new ArrayList<>();
                            // Repeats until the descriptor ends: each pass reads a 3-character
                            // language, one type value and 4 initialization bytes into a zzano.
                            while (data.zzg() < positionOfNextDescriptor) {
                                String dvbLanguage = data.zzK(3, StandardCharsets.UTF_8).trim();
                                int dvbSubtitlingType = data.zzs();
                                byte[] initializationData = new byte[4];
                                data.zzm(initializationData, 0, 4);
                                dvbSubtitleInfos.add(new zzano(dvbLanguage, dvbSubtitlingType, initializationData));
                            }
                            streamType1 = 89;
                        } else if (descriptorTag == 111) {
                            streamType1 = 257;
                        }
                    } else {
                        streamType1 = 129;
                    }
                    // Skips any unread rest of the descriptor, so the next tag always starts at
                    // the declared boundary, however much of it was read.
                    data.zzk(positionOfNextDescriptor - data.zzg());
                }
                // Repositions to the end of the descriptor area even when the scan stopped early.
                data.zzh(descriptorsEndPosition);
                // The raw descriptor bytes of this entry are copied into the metadata as well.
                zzanp trackMetadata = new zzanp(streamType1, language, accessibilityChannel, dvbSubtitleInfos, Arrays.copyOfRange(data.zzi(), descriptorsStartPosition, descriptorsEndPosition));
                // Entries of stream type 6 or 5 take trackMetadata.zza as their type.
                if (streamType == 6 || streamType == 5) {
                    streamType = trackMetadata.zza;
                }
                // Example: an entry with esLength 6 uses 6 + 5 = 11 bytes of the remaining count.
                entriesSize -= esLength + 5;
                // PIDs already flagged in readerFactory.zzj() are skipped, so a repeated section
                // creates no second reader.
                if (!readerFactory.zzj().get(elementaryPid)) {
                    zzans reader = readerFactory.zzb().zzb(streamType, trackMetadata);
                    // Key and value are both elementaryPid, so the loop below passes the same PID
                    // to zzj and zzk.
                    sectionVersions.put(elementaryPid, elementaryPid);
                    payloadReaders.put(elementaryPid, reader);
                }
            }
            // Both sparse collections hold the same PIDs and keep them in key order, so index i
            // names the same PID in each.
            int sectionVersionsSize = sectionVersions.size();
            for (int i = 0; i < sectionVersionsSize; i++) {
                int streamType = sectionVersions.keyAt(i);
                int serviceId = sectionVersions.valueAt(i);
                // The PID is flagged even when no reader exists, so later sections skip it too.
                readerFactory.zzj().put(streamType, true);
                readerFactory.zzk().put(serviceId, true);
                final zzans reader = (zzans) payloadReaders.valueAt(i);
                // The factory can return null; such a PID is flagged but gets no reader in zzc.
                if (reader != null) {
                    zzanr idGenerator2 = new zzanr(programNumber, streamType, 8192);
                    reader.zza(output, readerFactory.zzl(), idGenerator2);
                    readerFactory.zzc().put(serviceId, reader);
                }
            }
            // Once the stream readers are registered, the entry under this demuxer's own pid is
            // removed from zzc.
            readerFactory.zzc().remove(this.pid);
            readerFactory.zzn(0);
            // When zzm() reports 0 after zzn(0), zzl().zzv() is called and zzo(true) is set.
            if (readerFactory.zzm() == 0) {
                readerFactory.zzl().zzv();
                readerFactory.zzo(true);
            }
        }
    }
