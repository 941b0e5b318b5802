#!/usr/bin/env python3
"""Moves the app's attributes from type id 0x01 to 0x04 in a linked resources apk.

aapt v1 insists that type 0x01 of a package is `attr` ("First type is not attr!"), but the code
holds attribute ids as R8 wrote them, 0x7f04xxxx. So the app's public.xml is linked with its
attr ids moved to 0x7f01xxxx, and this swaps the type ids 0x01 and 0x04 of package 0x7f
afterwards: in resources.arsc (type string pool, typeSpec/type chunks, every reference in
values, bags and bag keys) and in every compiled XML file (resource map and typed values), and
in aapt's text symbols.
  arsc_swap.py APK [SYMBOLS_FILE...]
"""
import re, struct, sys, zipfile

A, B = 0x01, 0x04


def swap_id(v):
    if v >> 24 == 0x7F:
        t = (v >> 16) & 0xFF
        if t == A:
            return (v & 0xFF00FFFF) | (B << 16)
        if t == B:
            return (v & 0xFF00FFFF) | (A << 16)
    return v


REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def fix_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    dtype = buf[off + 3]
    if dtype in REF_TYPES:
        (d,) = struct.unpack_from("<I", buf, off + 4)
        struct.pack_into("<I", buf, off + 4, swap_id(d))


def fix_u32(buf, off):
    (d,) = struct.unpack_from("<I", buf, off)
    struct.pack_into("<I", buf, off, swap_id(d))


def fix_type_strings(buf, off):
    """Swaps entries A-1 and B-1 of a string pool (their offsets)."""
    _, hsize, _, count = struct.unpack_from("<HHII", buf, off)
    if count < B:
        raise SystemExit("arsc_swap: fewer than %d types" % B)
    base = off + hsize
    oa = struct.unpack_from("<I", buf, base + 4 * (A - 1))[0]
    ob = struct.unpack_from("<I", buf, base + 4 * (B - 1))[0]
    struct.pack_into("<I", buf, base + 4 * (A - 1), ob)
    struct.pack_into("<I", buf, base + 4 * (B - 1), oa)


def fix_type_chunk(buf, off):
    ctype, hsize, size = struct.unpack_from("<HHI", buf, off)
    tid = buf[off + 8]
    buf[off + 8] = B if tid == A else A if tid == B else tid
    if ctype == 0x0202:
        return
    flags = buf[off + 9]
    count, start = struct.unpack_from("<II", buf, off + 12)
    for i in range(count):
        if flags & 0x01:  # sparse: u16 index, u16 offset/4
            eoff = struct.unpack_from("<H", buf, off + hsize + 4 * i + 2)[0] * 4
        else:
            eoff = struct.unpack_from("<I", buf, off + hsize + 4 * i)[0]
            if eoff == 0xFFFFFFFF:
                continue
        e = off + start + eoff
        esize, eflags = struct.unpack_from("<HH", buf, e)
        if eflags & 0x0001:  # complex: parent, count, maps
            fix_u32(buf, e + 8)
            n = struct.unpack_from("<I", buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                fix_u32(buf, m)
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def fix_arsc(data):
    buf = bytearray(data)
    _, hsize, size, npkg = struct.unpack_from("<HHII", buf, 0)
    off = hsize
    while off < len(buf):
        ctype, chs, csz = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0200:  # package
            pid = struct.unpack_from("<I", buf, off + 8)[0]
            type_strings = struct.unpack_from("<I", buf, off + 8 + 4 + 256)[0]
            if pid == 0x7F:
                fix_type_strings(buf, off + type_strings)
            sub = off + chs
            while sub < off + csz:
                st, shs, ssz = struct.unpack_from("<HHI", buf, sub)
                if pid == 0x7F and st in (0x0201, 0x0202):
                    fix_type_chunk(buf, sub)
                elif st in (0x0201,):
                    fix_type_chunk_refs_only(buf, sub)
                sub += ssz
        off += csz
    return bytes(buf)


def fix_type_chunk_refs_only(buf, off):
    tid = buf[off + 8]
    fix_type_chunk(buf, off)
    buf[off + 8] = tid


def fix_xml(data):
    buf = bytearray(data)
    hsize = struct.unpack_from("<H", buf, 2)[0]
    off = hsize
    while off + 8 <= len(buf):
        ctype, chs, csz = struct.unpack_from("<HHI", buf, off)
        if csz == 0:
            break
        if ctype == 0x0180:  # resource map
            for p in range(off + chs, off + csz, 4):
                fix_u32(buf, p)
        elif ctype == 0x0102:  # start element
            ext = off + chs
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:  # cdata
            fix_value(buf, off + chs + 4)
        off += csz
    return bytes(buf)


def fix_apk(path):
    zin = zipfile.ZipFile(path)
    items = [(i, zin.read(i.filename)) for i in zin.infolist()]
    zin.close()
    with zipfile.ZipFile(path, "w") as zout:
        for info, data in items:
            if info.filename == "resources.arsc":
                data = fix_arsc(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = fix_xml(data)
            zout.writestr(info, data)


def fix_symbols(path):
    text = open(path).read()
    text = re.sub(r"0x7f0[0-9a-f]{5}", lambda m: "0x%08x" % swap_id(int(m.group(0), 16)), text)
    open(path, "w").write(text)


if __name__ == "__main__":
    fix_apk(sys.argv[1])
    for p in sys.argv[2:]:
        fix_symbols(p)
