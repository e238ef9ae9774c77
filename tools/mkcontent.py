#!/usr/bin/env python3
# Makes PLACEHOLDER content for the app (no real artwork or recordings). Run from the repo root:
#   python3 tools/mkcontent.py
# It writes res/raw/mbt_200dbfile, the .mir tunes, instrument notes, songs, assets/han_*.mp3 and
# res/drawable/android_selected.png. Sounds are MP3 when `lame` is on PATH (16 kHz mono, 32 kbps),
# otherwise 8 kHz 8-bit WAV data (raw/ files then get .wav; assets keep the .mp3 name).
#
# mbt_200dbfile: 128-byte big-endian header ("MBT1", 128, id, version, DBType, LangType, sheets,
# games, contents start, index offset, index length), then media blobs from offset 128, then a
# UTF-8 index: one record per line, TAB-separated, tag first, then key=value (keys = Java field
# names; long[] = comma list; addresses are absolute file offsets, 0 = none). Tags: SYS id=,
# SET sheet=(0-based), ITEM sheet= num=(1-based), TUTS sheet=, TUT sheet= list=1|2 idx=(0-based),
# GAME (array order).
# Design: 12 shape PNGs (IMG) and 8 tones (SND) are shared by every record.
#  System ids 0..270: image IMG[id%12], sound SND[id%8] (261..270: the general games' pictures).
#  Sheet 0 (func 0, picture): items 1-4 content (item 1 with 5 moving frames), 5-7 func 1/2/3,
#   8-11 func 4 -> GAME type 1 (btn 8, ans 2), type 2 (btn 9, ans 3), quiz set 1 (btn 10, two
#   records 1/2 ans 1, 3/4 ans 2), memory set 1 (btn 11, 1/2 then 3/4).
#  Sheet 1 (func 2, tutoring): items 1-4; list 1 in order, list 2 random: guide, q(1,2 ans 1),
#   animation q(3,4 ans 2), closing guide.
#  Sheet 2 (func 6, song-and-chant): items 1-4; 5-7 func 6/7/8 with 6 start slots (even image,
#   odd sound); 8 func 4 -> GAME type 1 (sheet 3, ans 1).
#  Sheet 3 (func 4, music): items 1-2.  Sheet 4 (func 7, book): items 1-4.  Sheets 5-11 unused.
import io, math, os, shutil, struct, subprocess, tempfile, wave, zlib

LAME = shutil.which('lame') is not None
RATE = 16000 if LAME else 8000
EXT = '.mp3' if LAME else '.wav'


def put(path, data):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)


def png(w, h, px):
    raw = b''.join(b'\0' + bytes(c for x in range(w) for c in px(x, y)) for y in range(h))
    ch = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    return (b'\x89PNG\r\n\x1a\n' + ch(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + ch(b'IDAT', zlib.compress(raw, 9)) + ch(b'IEND', b''))


A = abs
SHAPES = [  # (u, v) in [-1, 1], v grows downwards
    lambda u, v: u * u + v * v < .5,                                # circle
    lambda u, v: max(A(u), A(v)) < .6,                              # square
    lambda u, v: v < .7 and A(u) < (v + .7) * .6,                   # triangle
    lambda u, v: A(u) + A(v) < .75,                                 # diamond
    lambda u, v: min(A(u), A(v)) < .2 and max(A(u), A(v)) < .7,     # plus
    lambda u, v: .2 < u * u + v * v < .55,                          # ring
    lambda u, v: A(v) < .25 and A(u) < .8,                          # horizontal bar
    lambda u, v: A(A(u) - A(v)) < .2 and A(u) < .7,                 # X
    lambda u, v: v > -.7 and A(u) < (.7 - v) * .6,                  # inverted triangle
    lambda u, v: u * u + v * v < .6 and v < .1,                     # half disc
    lambda u, v: .3 < max(A(u), A(v)) < .65,                        # frame
    lambda u, v: A(u) < .25 and A(v) < .8,                          # vertical bar
]
COLS = [(220, 30, 30), (240, 140, 0), (210, 180, 0), (30, 160, 50), (0, 150, 160), (30, 70, 220),
        (130, 50, 200), (230, 70, 160), (130, 80, 30), (20, 20, 20), (120, 120, 120), (20, 30, 110)]


def shape_png(i, n=160):
    f, c = SHAPES[i], COLS[i]
    return png(n, n, lambda x, y: c if f((x + .5) / n * 2 - 1, (y + .5) / n * 2 - 1) else (250, 248, 240))


def tone(freqs, d, harm=(1, .3), decay=3.0):
    s, n = [], int(RATE * d)
    for f in freqs:
        for i in range(n):
            t = i / RATE
            env = min(1, i / 60, (n - i) / 60) * math.exp(-decay * t)
            s.append(env * sum(a * math.sin(2 * math.pi * f * (k + 1) * t) for k, a in enumerate(harm)) / sum(harm))
    return s


def wav(s, bits):
    b = io.BytesIO()
    with wave.open(b, 'wb') as w:
        w.setnchannels(1); w.setsampwidth(bits // 8); w.setframerate(RATE)
        w.writeframes(bytes(int(128 + x * 110) for x in s) if bits == 8 else
                      struct.pack('<%dh' % len(s), *(int(x * 24000) for x in s)))
    return b.getvalue()


def enc(s):
    if not LAME:
        return wav(s, 8)
    with tempfile.TemporaryDirectory() as d:
        put(d + '/a.wav', wav(s, 16))
        subprocess.run(['lame', '--quiet', '-m', 'm', '-b', '32', d + '/a.wav', d + '/a.mp3'], check=True)
        with open(d + '/a.mp3', 'rb') as f:
            return f.read()


def raw_sound(name, s):
    for e in ('.mp3', '.wav'):
        if os.path.exists('res/raw/' + name + e):
            os.remove('res/raw/' + name + e)
    put('res/raw/' + name + EXT, enc(s))


SCALE = [262, 294, 330, 349, 392, 440, 494, 523]
hz = lambda m: 440 * 2 ** ((m - 69) / 12)

# ---- data file -------------------------------------------------------------------------------
blob = bytearray()


def add(d):
    a = 128 + len(blob)
    blob.extend(d)
    return (a, len(d))


IMG = [add(shape_png(i)) for i in range(12)]
SND = [add(enc(tone([f], .3))) for f in SCALE]
sz = lambda k: k.replace('StarAddr', 'StartSize').replace('Address', 'Size').replace('Addr', 'Size')
pr = lambda k, b: {k: b[0], sz(k): b[1]}
prl = lambda k, bs: {k: [b[0] for b in bs], sz(k): [b[1] for b in bs]}
lines = []


def rec(tag, d):
    lines.append('\t'.join([tag] + ['%s=%s' % (k, ','.join(map(str, v)) if isinstance(v, list) else v)
                                    for k, v in d.items()]))


for i in range(271):
    rec('SYS', dict(id=i, m_nIsUsed=1, **pr('m_nImageAddress', IMG[i % 12]), **pr('m_nSoundAddress', SND[i % 8])))
for S, fn in enumerate((0, 2, 6, 4, 7)):
    rec('SET', dict(sheet=S, m_nSheetNum=S + 1, m_nIsUsed=1, m_nFunction=fn,
                    **pr('m_nImageAddress', IMG[S]), **pr('m_nSoundAddress', SND[S])))


def item(S, K, fn, i, **x):
    d = dict(sheet=S, num=K, m_nNum=K, m_nIsUsed=1, m_nFunction=fn, **pr('m_lPresentiveImageStarAddr', IMG[i % 12]),
             **pr('m_lPresentiveMP3StarAddr01', SND[i % 8]), **pr('m_lPresentiveMP3StarAddr02', SND[(i + 3) % 8]))
    d.update(x)
    rec('ITEM', d)


WORDS = [('사자', 'lion'), ('토끼', 'rabbit'), ('코끼리', 'elephant'), ('기린', 'giraffe')]


def content(S, n):
    for K in range(1, n + 1):
        w1, w2 = WORDS[K - 1]
        x = dict(m_strEachCharacter01=w1, m_nEachCharacterSizeNum01=len(w1),
                 **prl('m_lEachCharAddress01', [SND[j] for j in range(len(w1))]),
                 m_strEachCharacter02=w2, m_nEachCharacterSizeNum02=len(w2),
                 **prl('m_lEachCharAddress02', [SND[j % 8] for j in range(len(w2))]))
        if K == 1:
            x.update(m_nMovingCountNum=5, **prl('m_lMovingImageStartAddr', IMG[:5]), **pr('m_lMovingMP3StartAddr', SND[7]))
        item(S, K, 0, S + K, **x)


games = []


def game(sheet, btn, typ, ans, squ=1, m=None):
    i = len(games)
    d = dict(m_nSheetNum=sheet, m_nButtonNum=btn, m_nType=typ, m_nWaitingTime=20, m_nSetNum=1, m_nSquNum=squ,
             **pr('m_lQuestionImageAddr', IMG[(i + 5) % 12]), **pr('m_lQuestionMP3ImageAddr', SND[i % 8]),
             m_nCorrectAnswerCode=ans)
    for n in ('01', '02'):
        d.update(**pr('m_lCorrectAnswerImageAddr' + n, IMG[3]), **pr('m_lCorrectAnswerMP3ImageAddr' + n, SND[7]),
                 **pr('m_lInCorrectAnswerImageAddr' + n, IMG[7]), **pr('m_lInCorrectAnswerMP3ImageAddr' + n, SND[0]))
    if m:
        d.update(m_nMatchingCode01=m[0], m_nMatchingCode02=m[1])
    games.append(d)


# sheet 0: picture
content(0, 4)
for K, fn in ((5, 1), (6, 2), (7, 3), (8, 4), (9, 4), (10, 4), (11, 4)):
    item(0, K, fn, K)
game(1, 8, 1, 2)
game(1, 9, 2, 3)
game(1, 10, 3, 1, 1, (1, 2))
game(1, 10, 3, 2, 2, (3, 4))
game(1, 11, 4, 1, 1, (1, 2))
game(1, 11, 4, 1, 2, (3, 4))
# sheet 1: tutoring
content(1, 4)
rec('TUTS', dict(sheet=1, m_nIsUsed=1, m_nItemCountNo01=4, m_nItemSeqType01=1, m_nItemSeqNum01=2,
                 m_nItemCountNo02=4, m_nItemSeqType02=2, m_nItemSeqNum02=2))
for L in (1, 2):
    for idx, typ, q in ((0, 1, None), (1, 2, (1, 2, 1)), (2, 3, (3, 4, 2)), (3, 1, None)):
        d = dict(sheet=1, list=L, idx=idx, m_nType=typ)
        if q:
            d.update(m_nQuestionCode01=q[0], m_nQuestionCode02=q[1], m_nAnswerCode=q[2], m_nWaitingTime=10,
                     **pr('m_lQuestionMP3StarAddr', SND[idx + 1]), **pr('m_lCorrectAnswerImageStarAddr', IMG[3]),
                     **pr('m_lCorrectAnswerMP3StarAddr', SND[7]), **pr('m_lInCorrectAnswerImageStarAddr', IMG[7]),
                     **pr('m_lInCorrectAnswerMP3StarAddr', SND[0]))
        else:
            d.update(**pr('m_lGuideImageStarAddr', IMG[9 + idx // 3]), **pr('m_lGuideMP3StarAddr', SND[4 + idx // 3]))
        rec('TUT', d)
# sheet 2: song-and-chant
content(2, 4)
for K, fn in ((5, 6), (6, 7), (7, 8)):
    st = [IMG[(K + j) % 12] if j % 2 == 0 else SND[(K + j) % 8] for j in range(6)]
    item(2, K, fn, K, **prl('m_lStartAddr', st))
item(2, 8, 4, 8)
game(3, 8, 1, 1)
content(3, 2)  # music
content(4, 4)  # book
for d in games:
    rec('GAME', d)
index = ('\n'.join(lines) + '\n').encode('utf-8')
hdr = struct.pack('>4si16s16siiiiqqq', b'MBT1', 128, b'WELLAVO', b'1.0.0', 1, 0, 5, len(games),
                  128, 128 + len(blob), len(index))
put('res/raw/mbt_200dbfile', hdr.ljust(128, b'\0') + blob + index)

# ---- .mir tune (C3..B3 white keys, one black F#3) ---------------------------------------------
TUNE = [(0, 3, 0, 4), (0, 3, 0, 4), (0, 3, 4, 4), (0, 3, 4, 4), (0, 3, 5, 4), (0, 3, 5, 4), (0, 3, 4, 2),
        (0, 3, 3, 4), (1, 3, 3, 8), (0, 3, 2, 4), (0, 3, 1, 4), (0, 3, 0, 2)]
MS = {2: 1000, 4: 500, 8: 250, 16: 125}
for name, title in (('game_rec_file_new_01', 'Little Star'), ('game_rec_file_new_01_jp', 'きらきら星')):
    txt, prev = 'MIR1,%d,10,%s\n' % (len(TUNE), title), 0
    for t, o, k, b in TUNE:
        txt += '%d,%d,%d,%d,%d\n' % (t, o, k, prev, b)
        prev = MS[b]
    put('res/raw/%s.mir' % name, txt.encode('utf-8'))

# ---- instrument notes: 13 white keys G2..E4 ---------------------------------------------------
INSTR = {'piano': ((1, .5, .25, .12), 6), 'flute': ((1, .1), 1), 'trumpet': ((1, .8, .6, .5, .4, .3), 2),
         'violin': ((1, .5, .33, .25, .2, .17, .14), 1), 'guitar': ((1, .6, .3, .2, .1), 9),
         'eguitar': ((1, 0, .33, 0, .2, 0, .14), 4), 'xylophone': ((1, 0, 0, .3), 14), 'har': ((1, .7, 0, .5, 0, .3), 2)}
for name, (harm, dec) in INSTR.items():
    for j, m in enumerate((43, 45, 47, 48, 50, 52, 53, 55, 57, 59, 60, 62, 64)):
        raw_sound('%s_%02d' % (name, j + 1), tone([hz(m)], .25, harm, dec))

# ---- songs: ~1 s each, scale degrees 1..8 -----------------------------------------------------
SONGS = ['sanrabbit:1353', 'schoolring:5565', 'threebear:1113', 'butterfly:5331', 'same:8765',
         'whitecloud:3455', 'smallstar:1155', 'smallzoo:6543', 'slap:1818', 'englishsong:2468']
for j, s in enumerate(SONGS):
    n, deg = s.split(':')
    raw_sound('n%02d_%s' % (j + 1, n), tone([SCALE[int(c) - 1] for c in deg], .25, (1, .4, .2), 2))

for n, f in (('gabang', 600), ('nabi', 800), ('bbam', 1000)):
    put('assets/han_%s.mp3' % n, enc(tone([f], .3, (1, .2), 6)))
put('res/drawable/android_selected.png', png(32, 32, lambda x, y: (173, 216, 230)))
print('mbt_200dbfile: %d bytes (%d blob, %d index lines, %d games); sounds: %s' %
      (128 + len(blob) + len(index), len(blob), len(lines), len(games), 'MP3 (lame)' if LAME else 'WAV'))
