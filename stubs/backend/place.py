# Place-order routes of the stand-in: the pickers of the order form (keyword dropdown, regions, Weishi comment
# types, Douyin comment ranges) and the order saves (api/orders/save for every template family of
# PlaceOrderActivity, api/v2/orders/save of NewPlacePageActivity, api/v2/orders/batch_save of the batch pages).
# Accepted orders go to the shared store['orders'] (see orders.py), amount = price x number, raised to the goods'
# minimum_money (the app tells the user it charges the minimum then). An order starts at once (进行中), a queued one
# waits in the queue (排队中) until its wait ends.
import json
import time

from core import catalog, err, need_user, next_id, now, ok, route, store

# Words the back end refuses in comment texts (error 1050, which PlaceOrderActivity shows).
SENSITIVE = ('赌博', '色情', '代开发票')
# Keyword dropdown rankings offered for a keyword: ranking r costs price x (RANKS + 1 - r).
RANKS = 5


def orders():
    return store.setdefault('orders', {})


def goods_of(goods_id):
    return next((g for g in catalog().get('goods', []) if g['goods_id'] == goods_id), None)


def field_of(g, *attr_ids):
    """The param name the app sends the template's value under (goods_attr field), or None."""
    return next((a['field'] for a in g.get('goods_attr', []) if a['id'] in attr_ids), None)


def money(value):
    return '%.2f' % value


def amount_of(g, unit_price, number):
    return money(max(unit_price * number, float(g['minimum_money'])))


def keyword_info(g):
    price = float(g['price'])
    return [{'ranking': str(r), 'price': money(price * (RANKS + 1 - r))} for r in range(1, RANKS + 1)]


def check_number(g, number):
    """The quantity as an int, or the error the back end answers for it."""
    try:
        n = int(number)
    except (TypeError, ValueError):
        return None, err(1020, '请输入购买数量')
    if n < int(g['minimum']):
        return None, err(1020, '购买数量不能少于%s' % g['minimum'])
    if n > int(g['max_num']):
        return None, err(1022, '购买数量不能超过%s' % g['max_num'])
    return n, None


def check_queue(uid, is_list, order_wait):
    if is_list == '1':
        o = orders().get(order_wait)
        if o is None or o['user_id'] != uid:
            return err(1060, '排队的订单号不存在')
    elif is_list == '2':
        try:
            time.strptime(order_wait, '%Y-%m-%d %H:%M')
        except ValueError:
            return err(1061, '请选择排队时间')
    return None


def sensitive(text):
    return next((w for w in SENSITIVE if w in text), None)


def add_order(u, g, number, url, amount, is_list, order_wait, params, api):
    oid = str(20190000 + next_id('orders'))
    orders()[oid] = {
        'order_id': oid, 'user_id': u['user_id'], 'goods_id': g['goods_id'], 'goods_name': g['goods_name'],
        'goods_img': g['goods_img'], 'number': str(number), 'url': url, 'amount': amount,
        'status': '6' if is_list != '0' else '7',
        'is_list': is_list, 'order_wait': order_wait, 'wait_status': '1' if is_list != '0' else '',
        'create_time': now(), 'params': {k: v for k, v in params.items() if k not in ('sign', '_files')}, 'api': api}
    return oid


@route('/inside/mobile/get_keyword_info')
def get_keyword_info(p):
    g = goods_of(p.get('goods_id', ''))
    if g is None:
        return err(1021, '商品不存在')
    if p.get('keyword', '') == '':
        return ok({'keyword_info': []})
    return ok({'keyword_info': keyword_info(g)})


@route('/inside/mobile/get_region')
def get_region(p):
    return ok({'region': catalog().get('regions', {})})


@route('/inside/mobile/get_comment_type')
def get_comment_type(p):
    return ok({'comment_type': catalog().get('comment_types', {})})


@route('/api/goods/dyType')
def dy_type(p):
    """Comment ranges of a Douyin goods (CommentRangeActivity): code -> name."""
    if goods_of(p.get('goods_id', '')) is None:
        return err(1021, '商品不存在')
    return ok(catalog().get('comment_types', {}))


@route('/api/orders/save')
def orders_save(p):
    """PlaceOrderActivity's order, for every template family: the link / quantity fields are sent under the goods_attr
    field names; a keyword order (template 5) sends keyword, ranking and keyword_content and buys one unit."""
    u = need_user(p)
    g = goods_of(p.get('goods_id', ''))
    if g is None:
        return err(1021, '商品不存在')
    is_list, order_wait = p.get('is_list', '0'), p.get('order_wait', '')
    if 'ranking' in p:
        if p.get('keyword', '') == '' or p.get('keyword_content', '') == '':
            return err(1030, '关键词和下拉词不能为空')
        info = next((k for k in keyword_info(g) if k['ranking'] == p['ranking']), None)
        if info is None:
            return err(1031, '请选择下拉结果')
        number, url, unit_price = 1, p['keyword'], float(info['price'])
    else:
        url = p.get(field_of(g, '1', '2') or 'url', p.get('url', ''))
        if field_of(g, '1', '2') and url == '':
            return err(1040, '请输入链接')
        number, bad = check_number(g, p.get(field_of(g, '8') or 'number', p.get('number')))
        if bad:
            return bad
        unit_price = float(g['price'])
    word = sensitive(p.get('comment_content', ''))
    if word:
        return err(1050, '评论内容含有敏感词：%s' % word)
    bad = check_queue(u['user_id'], is_list, order_wait)
    if bad:
        return bad
    oid = add_order(u, g, number, url, amount_of(g, unit_price, number), is_list, order_wait, p, 'v1')
    return ok({'order_id': oid}, msg='下单成功')


def biz(p, keys):
    """The signed biz_content (the dispatcher checked its sign); the posted fields must carry the same values."""
    try:
        b = json.loads(p['biz_content'])
    except (KeyError, ValueError):
        return None, err(1001, '签名错误')
    if any(str(b.get(k, '')) != p.get(k, '') for k in keys):
        return None, err(1001, '签名错误')
    return b, None


@route('/api/v2/orders/save')
def v2_orders_save(p):
    """NewPlacePageActivity's order: parameters is the JSON of the form's values."""
    b, bad = biz(p, ('timestamp', 'nonce', 'goods_id', 'user_id', 'parameters', 'source', 'number', 'is_list',
                     'order_wait'))
    if bad:
        return bad
    u = need_user(b)
    g = goods_of(b['goods_id'])
    if g is None:
        return err(1021, '商品不存在')
    parameters = json.loads(b['parameters'] or '{}')
    if parameters.get('url', '') == '':
        return err(1040, '请输入链接')
    number, bad = check_number(g, b['number'])
    if bad:
        return bad
    bad = check_queue(u['user_id'], b['is_list'], b['order_wait'])
    if bad:
        return bad
    params = dict(b, parameters=parameters)
    oid = add_order(u, g, number, parameters['url'], amount_of(g, float(g['price']), number), b['is_list'],
                    b['order_wait'], params, 'v2')
    return ok({'order_id': oid}, msg='下单成功')


@route('/api/v2/orders/batch_save')
def v2_batch_save(p):
    """A batch: numbers is a JSON list of {"value": url, "number": n}; each row becomes one order. All rows are checked
    before any is stored."""
    b, bad = biz(p, ('time', 'timestamp', 'nonce', 'goods_id', 'user_id', 'source', 'numbers'))
    if bad:
        return bad
    u = need_user(b)
    g = goods_of(b['goods_id'])
    if g is None:
        return err(1021, '商品不存在')
    rows = json.loads(b['numbers'] or '[]')
    if not rows:
        return err(1041, '请填写网址和数量')
    checked = []
    for r in rows:
        if r.get('value', '') == '':
            return err(1040, '请输入链接')
        number, bad = check_number(g, r.get('number'))
        if bad:
            return bad
        checked.append((r['value'], number))
    ids = [add_order(u, g, number, url, amount_of(g, float(g['price']), number), '0', '', dict(b, numbers=rows),
                     'batch') for url, number in checked]
    return ok({'order_ids': ids}, msg='批量下单成功，共%d单' % len(ids))
